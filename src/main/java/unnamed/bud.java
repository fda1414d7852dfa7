package unnamed;

/** TulixEpgProvider's lambda: the login call. */
final class bud implements fcr<Boolean, fbi<buj>> {
    private final TulixEpgProvider provider;

    bud(TulixEpgProvider provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final fbi<buj> a(Boolean start) throws Exception {
        return provider.loginCall();
    }
}
