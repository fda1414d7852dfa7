package unnamed;

import io.reactivex.Notification;
import io.reactivex.Observable;

/**
 * The app's player as the pages see it: its mode, preview, pause and resume, and its position.
 */
public interface PlaybackSettings {
    void init();

    /** 1 is live TV, set at start and when leaving the VOD pages. */
    void setMode(int mode);

    void prepare();

    void pause();

    void resume();

    void stop();

    boolean isStarted();

    boolean isPlaying();

    boolean isLive();

    /** True when playback goes on by itself through the activity's pause. */
    boolean keepsPlaying();

    boolean hasPreview();

    void setPreviewEnabled(boolean enabled);

    long getPosition();

    long getDuration();

    // players
    /** Plays streamUrl from position ms; a negative position counts back from the end. */
    void play(String streamUrl, long position);

    /** Moves the position by delta ms, within the stream. */
    void seekBy(long delta);

    /** Each state the player reports (PlayerStatus), as notifications. */
    Observable<Notification<PlayerStatus>> statusUpdates();
}
