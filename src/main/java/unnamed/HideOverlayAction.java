package unnamed;

/**
 * Only stops the progress timer. It does not change the overlay state.
 */
final class HideOverlayAction implements fcq {
    private final ProgramPlayerFragment owner;

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void a(Object o) {
        final ProgramPlayerFragment fragment = owner;

        fragment.cancelProgressTimer();
    }

    HideOverlayAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
