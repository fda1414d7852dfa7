/*
 * Wraps one MediaPlayer, created by init or prepare, which must run before any play. The started
 * flag tracks that a source was set, and prepared tracks that preparation has finished.
 * play(String) stops the player, sets the source and prepares asynchronously; the prepared
 * listener then seeks to startPosition, starts playback, and reports PLAYING into states, which
 * statusUpdates and subclasses expose. pause, resume, seekBy and the position getters check
 * prepared first, so before preparation ends they do nothing or return 0.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The player: android.media.MediaPlayer playing a stream URL (under Robolectric its shadow stands in
 * for the device).
 */
public class PlaybackController implements PlaybackSettings {
    MediaPlayer mediaPlayer;
    int mode;
    /**
     * True once prepareAsync has been called on a source; only stop clears it.
     */
    boolean started;
    /**
     * Set only in the prepared callback; cleared by the error listener and by stop.
     */
    boolean prepared;
    boolean previewEnabled;
    String url;

    @Override
    public void init() {
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Plays a channel's live stream for a page, unless it plays already, the page plays its own stream (the
     * programme player 11, the live player 15) or MainActivity stops the player for it (8, 10); without a
     * channel nothing plays.
     */
    public void play(TvChannel channel, int page) {
        if (channel != null && page != 8 && page != 10 && page != 11 && page != 15) {
            String live = StreamHelper.liveUrl(channel.id);
            // Restarts only when nothing has started or the URL differs, so returning to a page on
            // the same channel keeps the running stream.
            if (!started || !live.equals(url)) {
                play(live);
            }
        }
    }

    /** Plays the given stream URL; a failing source is logged and leaves the player stopped. */
    public void play(String streamUrl) {
        // Resets a started player first so it is idle again before setDataSource. url is recorded
        // even when the new URL is null or empty.
        stop();
        url = streamUrl;
        if (streamUrl == null || streamUrl.isEmpty()) {
            return;
        }
        try {
            mediaPlayer.setDataSource(streamUrl);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                // A negative start counts back from the end: with a duration of 3,600,000 and a
                // startPosition of -60,000 it seeks to 3,540,000; the result is clamped at 0.
                long position = startPosition < 0 ? Math.max(0, mp.getDuration() + startPosition) : startPosition;
                if (position > 0) {
                    mp.seekTo((int) position);
                }
                mp.start();
                report(PlayerStatus.PLAYING);
            });
            mediaPlayer.setOnCompletionListener(mp -> report(PlayerStatus.COMPLETED));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                prepared = false;
                report(PlayerStatus.ERROR);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mediaPlayer.prepareAsync();
            // Reached only if prepareAsync did not throw; on the exception path the player is
            // reset and started stays false.
            started = true;
        } catch (Exception e) {
            Log.w("PlaybackController", e);
            mediaPlayer.reset();
        }
    }

    @Override
    public void prepare() {
        if (mediaPlayer == null) {
            init();
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void resume() {
        if (prepared && !isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        if (started) {
            mediaPlayer.reset();
            started = false;
            prepared = false;
        }
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public boolean isLive() {
        return mode == 1;
    }

    @Override
    public boolean keepsPlaying() {
        return false;
    }

    @Override
    public boolean hasPreview() {
        return url != null;
    }

    @Override
    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
    }

    @Override
    public long getPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0L;
    }

    // players
    final PublishSubject<PlayerStatus> states = PublishSubject.create();
    /**
     * Kept until the next play(String, long), so a call to play(String) alone reuses the previous
     * start position.
     */
    long startPosition;

    @Override
    public void play(String streamUrl, long position) {
        startPosition = position;
        play(streamUrl);
    }

    @Override
    public void seekBy(long delta) {
        if (prepared && getDuration() > 0) {
            // The target is clamped to the range 0 to duration: a position of 30,000 with a delta
            // of -60,000 seeks to 0. A stream with no duration never seeks.
            mediaPlayer.seekTo((int) Math.max(0, Math.min(getDuration(), getPosition() + delta)));
        }
    }

    @Override
    public Observable<Notification<PlayerStatus>> statusUpdates() {
        // Wraps each status as an onNext notification. Because states is a PublishSubject,
        // subscribers see only states reported after they subscribe.
        return states.map(status -> Notification.createOnNext(status));
    }

    void report(int state) {
        states.onNext(new PlayerStatus(state));
    }
}
