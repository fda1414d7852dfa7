/*
 * Applied when a stream URL is resolved for a program. If the program equals the fragment's
 * current one, nothing changes. Otherwise it becomes the current program, and its id, name,
 * description, start and end are copied into the view model, each followed by a change
 * notification with that field's id.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ProgramUpdater implements Consumer {
    private final ProgramPlayerFragment owner;
    private final ProgramData program;

    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;
        final ProgramData src = program;

        if (fragment.program.equals(src)) {
            Timber.d("[BUG] ProgramData is the same!");
            return;
        }

        fragment.program = src;

        final ProgramViewModel model = fragment.binding.program;

        model.id = src.id;
        model.programId = src.id;
        model.b_(70);

        model.title = src.name;
        model.b_(71);

        model.description = src.description;
        model.b_(27);

        model.startTime = src.start;
        model.b_(89);

        model.endTime = src.end;
        model.b_(30);
    }

    ProgramUpdater(ProgramPlayerFragment owner, ProgramData program) {
        this.owner = owner;
        this.program = program;
    }
}
