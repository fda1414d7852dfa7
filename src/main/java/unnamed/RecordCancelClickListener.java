/*
 * Click listener for the cancel button of the record options: finishing the activity leaves
 * without scheduling anything, unlike RecordStartClickListener.
 */
package unnamed;

import android.view.View;

import com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity;

/** Closes the record options without recording. */
public final class RecordCancelClickListener implements View.OnClickListener {
    private final RecordOptionActivity activity;

    public RecordCancelClickListener(RecordOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
