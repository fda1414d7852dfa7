package unnamed;

import android.content.Context;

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
    public static fbe<Result> resolve(ServiceRepository repository, String id, String url, long time) {
        return repository.getApi().a(id, url, time)
            .b((fcr<MediaSegment, Result>) segment ->
                new Result(new StreamApi.Response(segment.url != null, segment.url)))
            .e();
    }

    /** Plays the channel's live stream from its start. */
    public static void play(Context context, Database database, PlaybackSettings player, long channelId,
                            String url, boolean locked) {
        player.play(url, 0L);
    }
}
