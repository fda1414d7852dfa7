/*
 * Runs when the 5-second hide timer fires and sets the overlay to state 0, which also starts the
 * next timer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ShowOverlayAction implements Consumer {
    private final ProgramPlayerFragment owner;

    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;

        fragment.showOverlay(0);
    }

    ShowOverlayAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
