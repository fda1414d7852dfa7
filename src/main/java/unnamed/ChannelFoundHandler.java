package unnamed;

import com.annimon.stream.function.Consumer;

/** The channel switched to exists: it becomes the page's channel. */
final class ChannelFoundHandler implements Consumer {
    private final EpgFragment owner;

    ChannelFoundHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        owner.channelId = ((ChannelData) o).getId();
    }
}
