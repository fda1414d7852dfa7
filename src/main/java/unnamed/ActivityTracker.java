package unnamed;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front while it is started, and whether it may write system settings.
 */
public class ActivityTracker {
    private WeakReference<Activity> activity = new WeakReference<>(null);
    public boolean started;

    public void attach(WeakReference<Activity> activity) {
        this.activity = activity;
    }

    public void detach() {
        activity = new WeakReference<>(null);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** Mode 0 needs no permission; any other needs the permission to write system settings. */
    public boolean hasPermission(int writeSettingsMode) {
        Activity current = activity.get();
        return writeSettingsMode == 0 || current == null
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(current);
    }
}
