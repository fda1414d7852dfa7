package unnamed;

/** TulixEpgProvider's lambda: adds a programme to the page. */
final class btz implements fcq<bnp> {
    private final TulixEpgProvider provider;
    private final bbv page;

    btz(TulixEpgProvider provider, bbv page) {
        this.provider = provider;
        this.page = page;
    }

    @Override
    public final void a(bnp program) {
        page.c.add(program);
    }
}
