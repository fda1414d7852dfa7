package unnamed;

import android.app.Activity;
import android.view.View;

import com.obretix.mygicaiptv.overlays.vod.VodResumeActivity;

/** Resume: the activity returns OK with its own extras, so playback goes on at "stop_time". */
public final class VodResumeClickListener implements View.OnClickListener {
    private final VodResumeActivity activity;

    public VodResumeClickListener(VodResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
