/*
 * Copies the URL emitted when archive playback starts into streamUrl of the fragment's current
 * program.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class StreamUrlSetter implements Consumer {
    private final ProgramPlayerFragment owner;

    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;
        final String url = (String) o;

        fragment.program.streamUrl = url;
    }

    StreamUrlSetter(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
