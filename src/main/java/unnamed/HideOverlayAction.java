/*
 * Runs on the main thread once switchProgram has resolved a stream URL. It stops status handling
 * until RefreshAction starts it again.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class HideOverlayAction implements Consumer {
    private final ProgramPlayerFragment owner;

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;

        fragment.cancelProgressTimer();
    }

    HideOverlayAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
