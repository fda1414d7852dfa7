/*
 * Backs out of the cancel dialog without touching the repository: it sets RESULT_CANCELED with
 * an empty intent and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obretix.mygicaiptv.pvr.livetv.CancelRecordingActivity;

public final class CancelDismissClickListener
    implements android.view.View.OnClickListener
{

    private final CancelRecordingActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.setResult(Activity.RESULT_CANCELED, new Intent());
        activity.finish();
    }

    public CancelDismissClickListener(CancelRecordingActivity cancelrecordingactivity)
    {
        activity = cancelrecordingactivity;
    }
}
