package unnamed;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import timber.log.Timber;

/**
 * Moves the guide to the channel found: a channel not among the rows shown first brings up its category.
 */
final class SearchResultHandler implements Consumer {
    private final EpgFragment owner;
    private final Category category;

    SearchResultHandler(EpgFragment owner, Category category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public void accept(Object o) {
        final ChannelData channel = (ChannelData) o;
        final boolean shown = Stream.of(owner.binding.epgList.rows)
            .filter(row -> row.channelId == channel.getId())
            .findFirst().isPresent();
        if (!shown) {
            owner.categoryId = category.getId();
            owner.channelId = channel.getId();
            owner.loadChannels(owner.categoryId).subscribe(ChannelsLoadedAction.INSTANCE, Timber::e);
        }
        owner.switchChannel(channel.getId());
    }
}
