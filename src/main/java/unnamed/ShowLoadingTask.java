/*
 * Makes the loading view visible when run; as a Runnable it can be posted to the UI thread, where
 * view changes must be made.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.obretix.mygicaiptv.R;

/**
 * Shows the loading spinner.
 */
public final class ShowLoadingTask implements Runnable {
    private final Activity activity;

    public ShowLoadingTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.findViewById(R.id.loading_view).setVisibility(View.VISIBLE);
    }
}
