/*
 * Delivers a child activity's result code and data, captured at construction, to each request
 * passed to accept, after first taking that request out of the activity's pending list.
 */
package unnamed;

import android.content.Intent;

import com.annimon.stream.function.Consumer;
import com.obretix.mygicaiptv.MainActivity;

/**
 * Hands a child activity's result to its request, which is then no longer pending.
 */
public final class ActivityResultDispatcher implements Consumer<OverlayController.Request> {
    private final MainActivity activity;
    private final Intent data;
    private final int resultCode;

    public ActivityResultDispatcher(MainActivity activity, Intent data, int resultCode) {
        this.activity = activity;
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public final void accept(OverlayController.Request request) {
        // The request leaves the pending list before its handler runs.
        activity.pendingActivities.remove(request);
        request.onResult(resultCode, data);
    }
}
