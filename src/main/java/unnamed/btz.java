package unnamed;

import io.reactivex.functions.Consumer;

/** TulixEpgProvider's lambda: adds a programme to the page. */
final class btz implements Consumer<bnp> {
    private final TulixEpgProvider provider;
    private final bbv page;

    btz(TulixEpgProvider provider, bbv page) {
        this.provider = provider;
        this.page = page;
    }

    @Override
    public final void accept(bnp program) {
        page.c.add(program);
    }
}
