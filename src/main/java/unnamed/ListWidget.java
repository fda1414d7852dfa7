package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A list whose items its controller gives: in recording mode, the recorded or (scheduled mode) the
 * scheduled recordings, read each time the list is shown.
 */
public abstract class ListWidget<A extends ArrayAdapter<I>, I> extends ListView {
    protected boolean scheduledMode;
    protected boolean recordingMode;

    public ListWidget(Context context) {
        super(context);
    }

    public ListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected abstract OverlayController getController();

    @Override
    @SuppressWarnings("unchecked")
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recordingMode) {
            A adapter = (A) getAdapter();
            adapter.clear();
            adapter.addAll((java.util.List<I>) getController().recordings(scheduledMode));
        }
    }
}
