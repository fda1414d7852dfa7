package unnamed;

/**
 * Hides loading when the lookup completes.
 */
final class CompleteAction implements fcm {
    private final ProgramPlayerFragment owner;

    @Override
    public final void a() {
        final ProgramPlayerFragment fragment = owner;

        fragment.overlayController.hideLoading();
    }

    CompleteAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
