/*
 * Key listener that passes only key-down events on to the fragment's handleKey.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;

/** Hands the keys pressed on the reminder panel to the fragment. */
public final class ReminderKeyListener implements View.OnKeyListener {
    private final ReminderMessageFragment fragment;

    public ReminderKeyListener(ReminderMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Key-up events return false, so the view handles them itself. A key-down counts as
        // consumed only when handleKey returns true.
        return event.getAction() == KeyEvent.ACTION_DOWN && fragment.handleKey(keyCode);
    }
}
