package unnamed;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** TulixEpgProvider's lambda: the login call. */
final class bud implements Function<Boolean, MaybeSource<buj>> {
    private final TulixEpgProvider provider;

    bud(TulixEpgProvider provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MaybeSource<buj> apply(Boolean start) throws Exception {
        return provider.loginCall();
    }
}
