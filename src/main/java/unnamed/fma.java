package unnamed;

import okhttp3.Request;

/** okhttp3.Request; {@link a} is its Builder. */
public final class fma {
    final Request request;

    fma(Request request) {
        this.request = request;
    }

    /** newBuilder */
    public final a a() {
        return new a(request.newBuilder());
    }

    public static final class a {
        final Request.Builder builder;

        public a() {
            this(new Request.Builder());
        }

        a(Request.Builder builder) {
            this.builder = builder;
        }

        /** url */
        public final a a(String url) {
            builder.url(url);
            return this;
        }

        /** build */
        public final fma a() {
            return new fma(builder.build());
        }
    }
}
