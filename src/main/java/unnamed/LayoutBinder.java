/*
 * Readable name of data binding's DataBindingUtil: setContentView hands on to DataBindingUtil.a.
 */
package unnamed;

import android.app.Activity;

public final class LayoutBinder {
    private LayoutBinder() {
    }

    public static Object setContentView(Activity activity, int layoutId) {
        return DataBindingUtil.a(activity, layoutId);
    }
}
