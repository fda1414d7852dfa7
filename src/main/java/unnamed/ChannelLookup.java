package unnamed;

import java.util.Locale;

/** Finds a channel by number or by name, and saves the last channel watched. */
final class ChannelLookup {
    /** The channel found and its category, each absent when there is none. */
    static final class Result {
        final gm<ChannelData> channel;
        final gm<Category> category;

        Result(gm<ChannelData> channel, gm<Category> category) {
            this.channel = channel;
            this.category = category;
        }
    }

    /** All digits: the channel with that number; otherwise the first whose name holds the text. */
    static Result find(ChannelStore channels, String query) {
        final String q = query.trim().toLowerCase(Locale.ROOT);
        final boolean byNumber = q.matches("\\d+");
        final gm<ChannelData> channel = gn.a(channels.all()).a((gu<ChannelData>) c -> byNumber
            ? String.valueOf(c.number).equals(String.valueOf(Long.parseLong(q)))
            : !q.isEmpty() && c.name.toLowerCase(Locale.ROOT).contains(q)).d();
        final long genre = channel.a((gs<ChannelData, Long>) c -> c.genreId).c(-1L);
        return new Result(channel,
            gn.a(channels.categories()).a((gu<Category>) c -> c.getId() == genre).d());
    }

    static void saveLastChannel(ChannelStore channels, long categoryId, long channelId) {
        final AppSettings settings = channels.database.settings();
        settings.lastCategoryId = categoryId;
        settings.lastChannelId = channelId;
        channels.database.saveSettings();
    }
}
