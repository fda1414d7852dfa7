package unnamed;

/** TulixEpgProvider's lambda: emits the URL it was given as the found one. */
final class bta implements fba<axo.a> {
    private final TulixEpgProvider provider;
    private final String url;

    bta(TulixEpgProvider provider, String url) {
        this.provider = provider;
        this.url = url;
    }

    @Override
    public final void a(faz<axo.a> emitter) throws Exception {
        TulixEpgProvider.emitFoundUrl(emitter, TulixEpgProvider.toUrlResult(url));
        emitter.c();
    }
}
