/*
 * Maps a channel to the response of a blocking HTTP GET on the channel's url, made with the client
 * that provider.g() returns, and wraps that response in a one-item Flowable.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/** TulixEpgProvider's lambda: fetches the programme list that a channel's URL points to. */
final class ProgramListRequest implements Function<TvChannel, Flowable<Response>> {
    private final TulixEpgProvider provider;
    private final long channelId;

    ProgramListRequest(TulixEpgProvider provider, long channelId) {
        this.provider = provider;
        this.channelId = channelId;
    }

    @Override
    public final Flowable<Response> apply(TvChannel channel) throws Exception {
        Timber.d("Programs of channel %d: %s", channelId, channel.url);
        // execute() blocks the calling thread and throws on a network failure, and the exception
        // reaches the Flowable chain as an error.
        return Flowable.just(provider.g().newCall(new Request.Builder().url(channel.url).build()).execute());
    }
}
