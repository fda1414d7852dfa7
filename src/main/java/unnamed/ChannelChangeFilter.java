package unnamed;

/** Keeps the page's channel among the category's channels. */
final class ChannelChangeFilter implements fct<ChannelData> {
    private final EpgFragment owner;

    ChannelChangeFilter(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(ChannelData channel) {
        return channel.getId() == owner.channelId;
    }
}
