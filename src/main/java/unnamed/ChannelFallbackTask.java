/*
 * Runs when the player's channel lookup finds nothing, and gives the binding a program model with
 * zero ids and times and empty strings, so the views still have a model to bind.
 */
package unnamed;

final class ChannelFallbackTask implements Runnable {
    private final ProgramPlayerFragment owner;

    @Override
    public final void run() {
        final ProgramPlayerFragment fragment = owner;
        fragment.binding.setProgram(new ProgramViewModel(
                0,
                0,
                "",
                "",
                0,
                "",
                0,
                0,
                ""
        ));
    }

    ChannelFallbackTask(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
