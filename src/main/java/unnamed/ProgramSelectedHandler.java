/*
 * Consumer that casts each item it gets to EpgProgramModel and sets it on the owner fragment's
 * binding, so the details shown follow the selection.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/** Shows the details of the programme selected. */
final class ProgramSelectedHandler implements Consumer {
    private final EpgFragment owner;

    ProgramSelectedHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        owner.binding.setProgram((EpgProgramModel) o);
    }
}
