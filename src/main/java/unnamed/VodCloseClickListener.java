/*
 * Handles the close button of the VOD resume screen by finishing the activity with RESULT_CANCELED
 * and no data intent.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.obretix.mygicaiptv.overlays.vod.VodResumeActivity;

/** Close: the activity returns CANCELED and nothing plays. */
public final class VodCloseClickListener implements View.OnClickListener {
    private final VodResumeActivity activity;

    public VodCloseClickListener(VodResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        // The result is set before finish so that the caller receives it.
        activity.finish();
    }
}
