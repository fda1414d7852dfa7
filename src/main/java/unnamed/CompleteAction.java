/*
 * Hides the loading indicator of the player's overlay controller when the program stream used by
 * switchProgram completes.
 */
package unnamed;

import io.reactivex.functions.Action;

final class CompleteAction implements Action {
    private final ProgramPlayerFragment owner;

    @Override
    public final void run() {
        final ProgramPlayerFragment fragment = owner;

        fragment.overlayController.hideLoading();
    }

    CompleteAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
