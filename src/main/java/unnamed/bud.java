package unnamed;

import io.reactivex.MaybeSource;

/** TulixEpgProvider's lambda: the login call. */
final class bud implements fcr<Boolean, MaybeSource<buj>> {
    private final TulixEpgProvider provider;

    bud(TulixEpgProvider provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MaybeSource<buj> a(Boolean start) throws Exception {
        return provider.loginCall();
    }
}
