/*
 * Runs after the repository accepts the cancellation; the emitted value is ignored, and the
 * activity finishes with RESULT_OK and an empty intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obretix.mygicaiptv.pvr.livetv.CancelRecordingActivity;

final class CancelConfirmListener
    implements EventConsumer
{

    private final CancelRecordingActivity activity;

    @Override
    public final void accept(Object obj)
    {
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }

    CancelConfirmListener(CancelRecordingActivity cancelrecordingactivity)
    {
        activity = cancelrecordingactivity;
    }
}
