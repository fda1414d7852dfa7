package unnamed;

/**
 * Resolves the stream for a candidate program. Failed responses and empty urls are filtered out
 * before ProgramUpdater runs.
 */
final class StreamResolver implements fcr {
    private final ProgramPlayerFragment owner;

    @Override
    public final Object a(Object o) {
        final ProgramData prog = (ProgramData) o;

        return StreamHelper.resolve(owner.repository, prog.realId, prog.streamUrl, 0L)
            .b((fcr<StreamHelper.Result, StreamApi.Response>)
                ProgramPlayerFragment::extractResult)
            .a((fct<StreamApi.Response>) ProgramPlayerFragment::isPlayable)
            .b((fcr<StreamApi.Response, String>) ProgramPlayerFragment::extractUrl)
            .b(new ProgramUpdater(owner, prog));
    }

    StreamResolver(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
