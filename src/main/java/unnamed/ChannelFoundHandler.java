package unnamed;

/** The channel switched to exists: it becomes the page's channel. */
final class ChannelFoundHandler implements gr {
    private final EpgFragment owner;

    ChannelFoundHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o) {
        owner.channelId = ((ChannelData) o).getId();
    }
}
