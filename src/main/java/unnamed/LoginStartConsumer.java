/*
 * Each Boolean the stream emits calls the provider's onLoginStarted, whatever the value is.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/** TulixEpgProvider's lambda: posts that the login starts. */
final class LoginStartConsumer implements Consumer<Boolean> {
    private final TulixEpgProvider provider;

    LoginStartConsumer(TulixEpgProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Boolean start) throws Exception {
        provider.onLoginStarted();
    }
}
