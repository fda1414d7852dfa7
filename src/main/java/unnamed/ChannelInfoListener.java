/*
 * Receives the channel found by id and sets the player binding's program model, pairing that
 * channel's id, number, name and logo with the id, name, start, end and description of the
 * fragment's current program.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

final class ChannelInfoListener implements Consumer {
    private final ProgramPlayerFragment owner;

    @Override
    public final void accept(Object o) {

        final ProgramPlayerFragment fragment = owner;

        final ChannelData c = (ChannelData) o;

        fragment.binding.setProgram(new ProgramViewModel(
            c.getId(),
            c.number,
            c.name,
            c.logo,
            fragment.program.id,
            fragment.program.name,
            fragment.program.start,
            fragment.program.end,
            fragment.program.description
        ));
    }

    ChannelInfoListener(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
