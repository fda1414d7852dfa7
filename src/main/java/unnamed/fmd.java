package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

/** okhttp3.ResponseBody. */
public final class fmd {
    final ResponseBody body;

    fmd(ResponseBody body) {
        this.body = body;
    }

    /** string */
    public final String d() throws IOException {
        return body.string();
    }
}
