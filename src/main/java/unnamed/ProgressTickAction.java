package unnamed;

/**
 * Refreshes the shown position on each tick.
 */
final class ProgressTickAction implements fcq {
    private final ProgramPlayerFragment owner;

    @Override
    public final void a(Object o) {
        final ProgramPlayerFragment fragment = owner;
        fragment.refreshProgress();
    }

    ProgressTickAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
