package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Resolves the stream for a candidate program. Failed responses and empty urls are filtered out
 * before ProgramUpdater runs.
 */
final class StreamResolver implements Function {
    private final ProgramPlayerFragment owner;

    @Override
    public final Object apply(Object o) {
        final ProgramData prog = (ProgramData) o;

        return StreamHelper.resolve(owner.repository, prog.realId, prog.streamUrl, 0L)
            .b((Function<StreamHelper.Result, StreamApi.Response>)
                ProgramPlayerFragment::extractResult)
            .a((Predicate<StreamApi.Response>) ProgramPlayerFragment::isPlayable)
            .b((Function<StreamApi.Response, String>) ProgramPlayerFragment::extractUrl)
            .b(new ProgramUpdater(owner, prog));
    }

    StreamResolver(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
