/*
 * Reacts to player status notifications. States 0 and 3 restart the channel stream, and state 5
 * switches to the next program at position 0. Other states, completion and error notifications are
 * ignored.
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;

final class StatusHandler implements Consumer {
    private final ProgramPlayerFragment owner;

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;

        final Notification opt = (Notification) o;

        // The status is read only when opt.isOnNext() holds.
        if (opt.isOnNext()) {
            final int newStatus = ((PlayerStatus) opt.getValue()).state;

            if (newStatus == 0 ||
                newStatus == 3) {

                fragment.restartStream();
            } else if (newStatus == 5) {
                fragment.switchProgram(1, 0L);
            }
        }
    }

    StatusHandler(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
