/*
 * Error hook of switchProgram's program query: logs the throwable with Timber and hides the
 * loading indicator so that it does not stay up.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogAction implements Consumer {
    private final ProgramPlayerFragment owner;

    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;

        Timber.e((Throwable) o);
        fragment.overlayController.hideLoading();
    }

    ErrorLogAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
