package unnamed;

/**
 * Called when the hide countdown ends. It drops the overlay to state 0.
 */
final class ShowOverlayAction implements fcq {
    private final ProgramPlayerFragment owner;

    @Override
    public final void a(Object o) {
        final ProgramPlayerFragment fragment = owner;

        fragment.showOverlay(0);
    }

    ShowOverlayAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
