package unnamed;

import java.io.IOException;

import okhttp3.Call;

/** okhttp3.Call. */
public final class flf {
    final Call call;

    flf(Call call) {
        this.call = call;
    }

    /** execute */
    public final fmc a() throws IOException {
        return new fmc(call.execute());
    }
}
