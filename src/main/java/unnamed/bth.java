package unnamed;

import io.reactivex.functions.Function;

/** TulixEpgProvider's lambda: after the logout call, the result of the base logout. */
final class bth implements Function<Object, Integer> {
    private final Integer result;

    bth(Integer result) {
        this.result = result;
    }

    @Override
    public final Integer apply(Object reply) throws Exception {
        return TulixEpgProvider.identity(result);
    }
}
