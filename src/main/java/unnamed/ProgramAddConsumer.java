/*
 * Consumer that appends each programme it receives to the list c of the ProgramPage it was built
 * with, so a stream of programmes fills one page.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/** TulixEpgProvider's lambda: adds a programme to the page. */
final class ProgramAddConsumer implements Consumer<Program> {
    private final TulixEpgProvider provider;
    private final ProgramPage page;

    ProgramAddConsumer(TulixEpgProvider provider, ProgramPage page) {
        this.provider = provider;
        this.page = page;
    }

    @Override
    public final void accept(Program program) {
        page.c.add(program);
    }
}
