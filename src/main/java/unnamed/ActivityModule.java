package unnamed;

import android.app.Activity;

/**
 * The activity that the activity-scoped services belong to.
 */
public final class ActivityModule {
    public final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
