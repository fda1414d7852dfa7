package unnamed;

import okhttp3.Response;

/** okhttp3.Response; g is its body. */
public final class fmc {
    final Response response;
    public final fmd g;

    fmc(Response response) {
        this.response = response;
        this.g = response.body() != null ? new fmd(response.body()) : null;
    }
}
