package unnamed;

/**
 * Runs once playback is set up. It restarts status tracking and redraws the position.
 */
final class RefreshAction implements fcq {
    private final ProgramPlayerFragment owner;

    @Override
    public final void a(Object o) {
        final ProgramPlayerFragment fragment = owner;
        fragment.startProgressTimer();
        fragment.refreshProgress();
    }

    RefreshAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
