/*
 * Turns a chosen program into a playable URL. It resolves the stream, keeps the result only if the
 * response is playable, and emits the URL, and on success ProgramUpdater makes the program
 * current. A response that is not playable gives an empty result, so nothing later in
 * switchProgram runs.
 */
package unnamed;

import io.reactivex.functions.Function;

final class StreamResolver implements Function {
    private final ProgramPlayerFragment owner;

    @Override
    public final Object apply(Object o) {
        final ProgramData prog = (ProgramData) o;

        return StreamHelper.resolve(owner.repository, prog.realId, prog.streamUrl, 0L)
            .map(
                ProgramPlayerFragment::extractResult)
            .filter(ProgramPlayerFragment::isPlayable)
            .map(ProgramPlayerFragment::extractUrl)
            .doOnSuccess(new ProgramUpdater(owner, prog));
    }

    StreamResolver(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
