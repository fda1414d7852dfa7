/*
 * Shows the given text as a long toast over the activity when run, so the message can be queued as
 * a Runnable on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a message to the user.
 */
public final class ShowMessageTask implements Runnable {
    private final Activity activity;
    private final String message;

    public ShowMessageTask(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
