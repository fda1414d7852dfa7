package unnamed;

import io.reactivex.Notification;

/**
 * The live player's view of the app's player (PlaybackController): loads, plays from a position, seeks
 * within a recorded stream and reports its states.
 */
public class PlayerController extends PlaybackController {
    /** Readies the player; the stream at url loads when play is called. */
    public void prepare(String url) {
        prepare();
    }

    public void play(String url, long position, int mode) {
        setMode(mode);
        play(url, position);
    }

    public EventStream<StreamEvent<PlayerStatus>> playbackStates() {
        return new EventStream<>(states.map(status -> new StreamEvent<>(Notification.createOnNext(status))));
    }

    /** A live stream has no duration, so only a recorded one can seek. */
    public boolean isSeekable() {
        return getDuration() > 0;
    }
}
