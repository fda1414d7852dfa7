/*
 * Adapts the provider's login call to an rxjava Function: each apply ignores the Boolean it
 * receives and returns the MaybeSource from the provider's loginCall.
 */
package unnamed;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** TulixEpgProvider's lambda: the login call. */
final class LoginCallFunction implements Function<Boolean, MaybeSource<TulixLoginResponse>> {
    private final TulixEpgProvider provider;

    LoginCallFunction(TulixEpgProvider provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MaybeSource<TulixLoginResponse> apply(Boolean start) throws Exception {
        return provider.loginCall();
    }
}
