package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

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
    public static fbe<String> start(OverlayController overlay, ServiceRepository repository,
                                    PlaybackSettings player, long channelId, long start, long position) {
        return repository.database().programs().getPrograms(channelId, start)
            .a((Predicate<ProgramData>) program -> program.start == start)
            .e()
            .a((Function<ProgramData, fbe<StreamHelper.Result>>) program ->
                StreamHelper.resolve(repository, program.realId, program.streamUrl, 0L))
            .b((Function<StreamHelper.Result, String>) result -> result.response.url)
            .a(AndroidSchedulers.mainThread())
            .b((Consumer<String>) url -> {
                player.play(url, position);
                overlay.hideLoading();
            });
    }
}
