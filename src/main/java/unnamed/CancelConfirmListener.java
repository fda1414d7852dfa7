/*
 * Runs after the repository accepts the cancellation; the emitted value is ignored, and the
 * activity finishes with result -1 (RESULT_OK) and an empty intent.
 */
package unnamed;

import android.content.Intent;

import com.obretix.mygicaiptv.pvr.livetv.CancelRecordingActivity;

final class CancelConfirmListener
    implements EventConsumer
{

    private final CancelRecordingActivity activity;

    @Override
    public final void accept(Object obj)
    {
        obj = activity;
        ((CancelRecordingActivity) (obj)).setResult(-1, new Intent());
        ((CancelRecordingActivity) (obj)).finish();
    }

    CancelConfirmListener(CancelRecordingActivity cancelrecordingactivity)
    {
        activity = cancelrecordingactivity;
    }
}
