package unnamed;

/**
 * Logs the lookup error and hides loading, so the spinner does not stay up.
 */
final class ErrorLogAction implements fcq {
    private final ProgramPlayerFragment owner;

    @Override
    public final void a(Object o) {
        final ProgramPlayerFragment fragment = owner;

        fwa.a((Throwable) o);
        fragment.overlayController.hideLoading();
    }

    ErrorLogAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
