package unnamed;

import java.io.IOException;

/** okhttp3.Interceptor; {@link a} is its Chain. */
public interface flu {
    fmc a(a chain) throws IOException;

    interface a {
        /** request */
        fma a();

        /** proceed */
        fmc a(fma request) throws IOException;
    }
}
