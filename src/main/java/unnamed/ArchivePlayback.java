package unnamed;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Plays an archived programme: finds it among the channel's programmes by its start, resolves its stream
 * through the provider and plays it from a position.
 */
public final class ArchivePlayback {
    private ArchivePlayback() {
    }

    /**
     * position is in ms from the programme's start; a negative one counts back from its end. Gives the
     * URL played; none when the channel has no such programme or the provider no stream for it.
     */
    public static Maybe<String> start(OverlayController overlay, ServiceRepository repository,
                                    PlaybackSettings player, long channelId, long start, long position) {
        return repository.database().programs().getPrograms(channelId, start)
            .filter(program -> program.start == start)
            .firstElement()
            .flatMap(program ->
                StreamHelper.resolve(repository, program.realId, program.streamUrl, 0L))
            .map(result -> result.response.url)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(url -> {
                player.play(url, position);
                overlay.hideLoading();
            });
    }
}
