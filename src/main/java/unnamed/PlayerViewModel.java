package unnamed;

/** What the live player's controls drive: its PlayerController. */
public final class PlayerViewModel {
    final PlayerController player;

    public PlayerViewModel(LifecycleSource<FragmentEvent> lifecycle, PlayerController player) {
        this.player = player;
    }
}
