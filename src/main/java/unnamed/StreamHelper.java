package unnamed;

import android.content.Context;

import com.obretix.mygicaiptv.App;

import io.reactivex.Maybe;

import java.util.Date;

/** Streams through the provider: resolves a stream URL, plays a channel. */
public final class StreamHelper {
    private StreamHelper() {
    }

    /** The provider's answer to a stream lookup. */
    public static final class Result {
        public final StreamApi.Response response;

        Result(StreamApi.Response response) {
            this.response = response;
        }
    }

    /** The provider's stream for id and url at time; none when it knows none. */
    public static Maybe<Result> resolve(ServiceRepository repository, String id, String url, long time) {
        return repository.getApi().a(id, url, time)
            .map(segment ->
                new Result(new StreamApi.Response(segment.url != null, segment.url)))
            .firstElement();
    }

    /** Plays the channel's live stream from its start (url is where the provider reads the channel). */
    public static void play(Context context, Database database, PlaybackSettings player, long channelId,
                            String url, boolean locked) {
        player.play(liveUrl(channelId), 0L);
    }

    /**
     * The channel's live stream: the provider's live entry, which comes with the channel's programmes (read
     * first when the provider has none yet); "" when it gives none.
     */
    public static String liveUrl(long channelId) {
        final ApiClient api = App.component().repository().getApi();
        final String id = String.valueOf(channelId);
        if (api instanceof BaseProvider && api.a(id, "", 0L).isEmpty().blockingGet()) {
            ((BaseProvider<?>) api).b(channelId).ignoreElements().blockingAwait();
        }
        return api.a(id, "", new Date().getTime()).map(segment -> segment.url).blockingFirst("");
    }
}
