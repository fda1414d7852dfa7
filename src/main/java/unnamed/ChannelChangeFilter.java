package unnamed;

import io.reactivex.functions.Predicate;

/** Keeps the page's channel among the category's channels. */
final class ChannelChangeFilter implements Predicate<ChannelData> {
    private final EpgFragment owner;

    ChannelChangeFilter(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(ChannelData channel) {
        return channel.getId() == owner.channelId;
    }
}
