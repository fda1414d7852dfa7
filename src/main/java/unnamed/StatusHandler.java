package unnamed;

import io.reactivex.Notification;

/**
 * Reacts to playback status. Status 0 or 3 restarts the channel, 5 moves to the next program, and
 * any other value is ignored.
 */
final class StatusHandler implements fcq {
    private final ProgramPlayerFragment owner;

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void a(Object o) {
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
