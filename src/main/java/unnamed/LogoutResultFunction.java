package unnamed;

import io.reactivex.functions.Function;

/** TulixEpgProvider's lambda: after the logout call, the result of the base logout. */
final class LogoutResultFunction implements Function<Object, Integer> {
    private final Integer result;

    LogoutResultFunction(Integer result) {
        this.result = result;
    }

    @Override
    public final Integer apply(Object reply) throws Exception {
        return TulixEpgProvider.identity(result);
    }
}
