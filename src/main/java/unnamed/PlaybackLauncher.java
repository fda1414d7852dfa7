package unnamed;

import android.content.Context;

/** Starts a channel's live stream on the app's player. */
public final class PlaybackLauncher {
    private PlaybackLauncher() {
    }

    /** The player goes to live mode (1) and plays the channel's stream from its live position. */
    public static void launch(Context context, ChannelDao playlist, PlaybackSettings player, ChannelData channel) {
        player.setMode(1);
        player.play(StreamHelper.liveUrl(channel.id), 0L);
    }
}
