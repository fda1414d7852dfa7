package unnamed;

import io.reactivex.functions.Function;

/** TulixEpgProvider's lambda: a response's body. */
final class bsl implements Function<fmc, fmd> {
    static final bsl a = new bsl();

    @Override
    public final fmd apply(fmc response) {
        return response.g;
    }
}
