package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** TulixEpgProvider's lambda: a response's body. */
final class bsl implements fcr<Response, ResponseBody> {
    static final bsl a = new bsl();

    @Override
    public final ResponseBody a(Response response) {
        return response.body();
    }
}
