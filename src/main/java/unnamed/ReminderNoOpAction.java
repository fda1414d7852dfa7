/*
 * Shared Action, reached through INSTANCE because the constructor is private, that calls the
 * fragment class's static onDismissed() each time it runs.
 */
package unnamed;

import io.reactivex.functions.Action;

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;

/** Runs when a dismissed recording is given up. */
public final class ReminderNoOpAction implements Action {
    public static final ReminderNoOpAction INSTANCE = new ReminderNoOpAction();

    private ReminderNoOpAction() {
    }

    @Override
    public void run() throws Exception {
        ReminderMessageFragment.onDismissed();
    }
}
