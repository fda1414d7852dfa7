/*
 * Last step of a program switch: resumes status handling and updates the shown position at once
 * rather than waiting for the next tick.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class RefreshAction implements Consumer {
    private final ProgramPlayerFragment owner;

    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;
        fragment.startProgressTimer();
        fragment.refreshProgress();
    }

    RefreshAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
