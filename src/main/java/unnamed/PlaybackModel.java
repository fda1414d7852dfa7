package unnamed;

/** What the programme player's controls drive: the app's player. */
public final class PlaybackModel {
    final PlaybackSettings player;

    public PlaybackModel(emq<emv> lifecycle, PlaybackSettings player) {
        this.player = player;
    }
}
