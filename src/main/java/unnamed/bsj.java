package unnamed;

import io.reactivex.functions.Function;

/** TulixEpgProvider's lambda: fetches the programme list that a channel's URL points to. */
final class bsj implements Function<TvChannel, fay<fmc>> {
    private final TulixEpgProvider provider;
    private final long channelId;

    bsj(TulixEpgProvider provider, long channelId) {
        this.provider = provider;
        this.channelId = channelId;
    }

    @Override
    public final fay<fmc> apply(TvChannel channel) throws Exception {
        fwa.a("Programs of channel %d: %s", channelId, channel.url);
        return fay.b(flz.a(provider.g(), new fma.a().a(channel.url).a(), false).a());
    }
}
