package unnamed;

import com.obretix.mygicaiptv.App;

/** The channel last watched, under the name the reminders use: ChannelLookup.saveLastChannel. */
public final class ChannelHistory {
    private ChannelHistory() {
    }

    /** Saves the category and channel as the last watched in the settings of the channels' database. */
    public static void markWatched(ChannelDao channels, long genreId, long channelId) {
        ChannelLookup.saveLastChannel(App.component().repository().channels(), genreId, channelId);
    }
}
