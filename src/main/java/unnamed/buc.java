package unnamed;

/** TulixEpgProvider's lambda: posts that the login starts. */
final class buc implements fcq<Boolean> {
    private final TulixEpgProvider provider;

    buc(TulixEpgProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void a(Boolean start) throws Exception {
        provider.onLoginStarted();
    }
}
