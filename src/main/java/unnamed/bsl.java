package unnamed;

import io.reactivex.functions.Function;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** TulixEpgProvider's lambda: a response's body. */
final class bsl implements Function<Response, ResponseBody> {
    static final bsl a = new bsl();

    @Override
    public final ResponseBody apply(Response response) {
        return response.body();
    }
}
