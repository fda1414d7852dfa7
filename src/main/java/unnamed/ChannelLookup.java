package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Locale;

/** Finds a channel by number or by name, and saves the last channel watched. */
final class ChannelLookup {
    /** The channel found and its category, each absent when there is none. */
    static final class Result {
        final Optional<ChannelData> channel;
        final Optional<Category> category;

        Result(Optional<ChannelData> channel, Optional<Category> category) {
            this.channel = channel;
            this.category = category;
        }
    }

    /** All digits: the channel with that number; otherwise the first whose name holds the text. */
    static Result find(ChannelStore channels, String query) {
        final String q = query.trim().toLowerCase(Locale.ROOT);
        final boolean byNumber = q.matches("\\d+");
        final Optional<ChannelData> channel = Stream.of(channels.all()).filter(c -> byNumber
            ? String.valueOf(c.number).equals(String.valueOf(Long.parseLong(q)))
            : !q.isEmpty() && c.name.toLowerCase(Locale.ROOT).contains(q)).findFirst();
        final long genre = channel.map(c -> c.genreId).orElse(-1L);
        return new Result(channel,
            Stream.of(channels.categories()).filter(c -> c.getId() == genre).findFirst());
    }

    static void saveLastChannel(ChannelStore channels, long categoryId, long channelId) {
        final AppSettings settings = channels.database.settings();
        settings.lastCategoryId = categoryId;
        settings.lastChannelId = channelId;
        channels.database.saveSettings();
    }
}
