/*
 * Sets the activity's loading view to GONE.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.obretix.mygicaiptv.R;

/**
 * Hides the loading spinner.
 */
public final class HideLoadingTask implements Runnable {
    private final Activity activity;

    public HideLoadingTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity's layout must contain loading_view. GONE also frees the space the view took
        // up.
        activity.findViewById(R.id.loading_view).setVisibility(View.GONE);
    }
}
