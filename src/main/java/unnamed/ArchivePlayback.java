package unnamed;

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
    public static fbe<String> start(OverlayController overlay, ServiceRepository repository,
                                    PlaybackSettings player, long channelId, long start, long position) {
        return repository.database().programs().getPrograms(channelId, start)
            .a((fct<ProgramData>) program -> program.start == start)
            .e()
            .a((fcr<ProgramData, fbe<StreamHelper.Result>>) program ->
                StreamHelper.resolve(repository, program.realId, program.streamUrl, 0L))
            .b((fcr<StreamHelper.Result, String>) result -> result.response.url)
            .a(AndroidSchedulers.mainThread())
            .b((fcq<String>) url -> {
                player.play(url, position);
                overlay.hideLoading();
            });
    }
}
