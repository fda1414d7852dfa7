/*
 * Converts one genre of the channel list into a TvGenre whose id comes from a shared counter. Its
 * channels are stored in a new group of the provider and also appended to the provider's
 * all-channels group. The group is then stored in the provider's map under the genre's name.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * TulixEpgProvider's lambda: makes a genre of the channel list into a numbered genre (1, 2 ...) and keeps its
 * channels in the provider's groups and in the "all" group.
 */
final class GenreMapper implements Function<TulixChannelsResponse.Genre, TvGenre> {
    private final TulixEpgProvider provider;
    /**
     * Shared across every call, so genres are numbered in the order they pass through.
     */
    private final AtomicInteger count;

    GenreMapper(TulixEpgProvider provider, AtomicInteger count) {
        this.provider = provider;
        this.count = count;
    }

    @Override
    public final TvGenre apply(TulixChannelsResponse.Genre genre) {
        // getAndIncrement returns the value before the increment: a counter at 1 gives this genre
        // id 1 and leaves 2 for the next.
        final int id = count.getAndIncrement();
        // The genre numbered 1 clears the all group first, so a load that restarts at 1 rebuilds
        // the group instead of appending its channels again.
        if (id == 1) {
            provider.allChannelsGroup.channels.clear();
        }
        final TulixEpgProvider.ChannelGroup group = provider.new ChannelGroup(new TvGenre(id, 0, genre.name, false, genre.name));
        // A genre with no channel list adds no channels, but its empty group is still stored and
        // returned.
        for (TulixChannelsResponse.Channel c : genre.channels != null ? genre.channels : new ArrayList<TulixChannelsResponse.Channel>()) {
            // Each channel carries its genre's id, so a channel of genre 2 is tagged 2 in both
            // groups.
            final TvChannel channel = new TvChannel(c.id, c.number, c.name, c.icon, c.url, false, false, false, id, false, false);
            group.channels.add(channel);
            provider.allChannelsGroup.channels.add(channel);
        }
        // The put is made under the map's lock; a later genre with the same name replaces the
        // earlier group in the map.
        synchronized (provider.channelGroups) {
            provider.channelGroups.put(genre.name, group);
        }
        return group.genre;
    }
}
