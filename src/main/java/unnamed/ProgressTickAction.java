/*
 * Each tick of the one-second interval recomputes the player's displayed position from the program
 * start and the playback position.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ProgressTickAction implements Consumer {
    private final ProgramPlayerFragment owner;

    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;
        fragment.refreshProgress();
    }

    ProgressTickAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
