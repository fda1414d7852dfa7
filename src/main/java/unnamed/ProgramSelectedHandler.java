package unnamed;

/** Shows the details of the programme selected. */
final class ProgramSelectedHandler implements fcq {
    private final EpgFragment owner;

    ProgramSelectedHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o) {
        owner.binding.setProgram((EpgProgramModel) o);
    }
}
