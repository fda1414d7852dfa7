package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The player pages' transport controls: hands play/pause and the one-minute seeks on to the bound player,
 * and tells the page of each interaction (the programme player as onInteraction, the live player as
 * listener).
 */
public final class PlaybackControlView extends View {
    static final long SEEK_STEP = 60_000L;

    /** The player of the bound PlaybackModel or PlayerViewModel. */
    PlaybackSettings player;
    public Runnable onInteraction;
    public Runnable listener;

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void togglePlayPause() {
        interacted();
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.resume();
        }
    }

    public void seekBackward() {
        interacted();
        player.seekBy(-SEEK_STEP);
    }

    public void seekForward() {
        interacted();
        player.seekBy(SEEK_STEP);
    }

    public void rewind() {
        seekBackward();
    }

    public void fastForward() {
        seekForward();
    }

    private void interacted() {
        if (onInteraction != null) {
            onInteraction.run();
        }
        if (listener != null) {
            listener.run();
        }
    }
}
