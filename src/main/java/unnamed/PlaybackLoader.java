package unnamed;

import io.reactivex.functions.Function;

/**
 * Last flatMap step of switchProgram. It starts archive playback for the fragment's channel from
 * the current program's start at the stored position, then writes the emitted URL into
 * program.streamUrl.
 */
final class PlaybackLoader implements Function {
    private final ProgramPlayerFragment owner;
    /**
     * Despite its name, this holds the position given to the constructor, such as -60000 or 0.
     */
    private final long channelId;

    @Override
    public final Object apply(Object o) {
        final ProgramPlayerFragment fragment = owner;
        final long newPosition = channelId;

        return ArchivePlayback.start(
            fragment.overlayController,
            fragment.repository, fragment.playbackSettings,
            fragment.channelId,
            fragment.program.start,
            newPosition
        ).doOnSuccess(new StreamUrlSetter(fragment));
    }

    PlaybackLoader(ProgramPlayerFragment owner, long newPosition) {
        this.owner = owner;
        this.channelId = newPosition;
    }
}
