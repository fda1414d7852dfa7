/*
 * Reads the Android ID from the system's secure settings, through the context's content resolver.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The id of this box. */
public class DeviceProvider {
    private final Context context;

    public DeviceProvider(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        // The ID is read again from the content resolver on every call; nothing is cached here.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
