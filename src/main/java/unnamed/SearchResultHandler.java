package unnamed;

/**
 * Moves the guide to the channel found: a channel not among the rows shown first brings up its category.
 */
final class SearchResultHandler implements gr {
    private final EpgFragment owner;
    private final Category category;

    SearchResultHandler(EpgFragment owner, Category category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public void a(Object o) {
        final ChannelData channel = (ChannelData) o;
        final boolean shown = gn.a(owner.binding.epgList.rows)
            .a((gu<com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget.Row>) row -> row.channelId == channel.getId())
            .d().c();
        if (!shown) {
            owner.categoryId = category.getId();
            owner.channelId = channel.getId();
            owner.loadChannels(owner.categoryId).a(ChannelsLoadedAction.INSTANCE, fwa::a);
        }
        owner.switchChannel(channel.getId());
    }
}
