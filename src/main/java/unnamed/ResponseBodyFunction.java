/*
 * Stateless function, shared through field a, that takes the body out of each HTTP response so
 * later steps read only the body.
 */
package unnamed;

import io.reactivex.functions.Function;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** TulixEpgProvider's lambda: a response's body. */
final class ResponseBodyFunction implements Function<Response, ResponseBody> {
    static final ResponseBodyFunction a = new ResponseBodyFunction();

    @Override
    public final ResponseBody apply(Response response) {
        return response.body();
    }
}
