/*
 * Keeps programs with a non-empty stream URL that lie on the requested side of the current one:
 * for a negative offset, those ending at or before its start; otherwise, those starting at or
 * after its end.
 */
package unnamed;

import io.reactivex.functions.Predicate;

final class ProgramFilter implements Predicate {
    private final ProgramPlayerFragment owner;

    private final int offset;

    @Override
    public final boolean test(Object o) {
        final ProgramPlayerFragment fragment = owner;
        final int offset = this.offset;
        final ProgramData p = (ProgramData) o;

        // Example: if the current program runs 10:00–11:00, offset -1 keeps a 9:00–10:00 show and
        // offset 1 keeps an 11:00–12:00 show.
        if (offset < 0) {
            return p.end <= fragment.program.start && !p.streamUrl.isEmpty();
        } else {
            return p.start >= fragment.program.end && !p.streamUrl.isEmpty();
        }
    }

    ProgramFilter(ProgramPlayerFragment owner, int off) {
        this.owner = owner;
        this.offset = off;
    }
}
