package unnamed;

import io.reactivex.functions.Consumer;

/** TulixEpgProvider's lambda: once the channels are listed, posts that (33). */
final class ChannelsListedConsumer implements Consumer<PagedList> {
    private final TulixEpgProvider provider;

    ChannelsListedConsumer(TulixEpgProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(PagedList page) throws Exception {
        provider.onChannelsListed();
    }
}
