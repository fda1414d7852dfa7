package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obretix.mygicaiptv.overlays.vod.VodResumeActivity;

/** Restart: the activity returns OK with "stop_time" 0, so playback starts from the beginning. */
public final class VodRestartClickListener implements View.OnClickListener {
    private final VodResumeActivity activity;

    public VodRestartClickListener(VodResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK, new Intent(activity.getIntent()).putExtra("stop_time", 0L));
        activity.finish();
    }
}
