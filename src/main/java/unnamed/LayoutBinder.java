/*
 * Readable name of data binding's DataBindingUtil (ab): setContentView hands on to ab.a.
 */
package unnamed;

import android.app.Activity;

public final class LayoutBinder {
    private LayoutBinder() {
    }

    public static Object setContentView(Activity activity, int layoutId) {
        return ab.a(activity, layoutId);
    }
}
