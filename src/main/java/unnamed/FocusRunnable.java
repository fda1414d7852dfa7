/*
 * Posted when the overlay goes to state 0. It focuses the player's root view unless the overlay
 * controller is still showing.
 */
package unnamed;

final class FocusRunnable implements Runnable {
    private final ProgramPlayerFragment owner;

    @Override
    public final void run() {
        final ProgramPlayerFragment fragment = owner;

        if (!fragment.overlayController.isShowing()) {
            fragment.binding.b_2.requestFocus();
        }
    }

    FocusRunnable(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
