package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient; {@link a} is its Builder. */
public final class flx {
    final OkHttpClient client;

    flx(OkHttpClient client) {
        this.client = client;
    }

    public static final class a {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** connectTimeout */
        public final a a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public final a b(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public final a c(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** addInterceptor */
        public final a a(flu interceptor) {
            builder.addInterceptor(chain -> interceptor.a(new flu.a() {
                @Override
                public fma a() {
                    return new fma(chain.request());
                }

                @Override
                public fmc a(fma request) throws IOException {
                    return new fmc(chain.proceed(request.request));
                }
            }).response);
            return this;
        }

        /** build */
        public final flx a() {
            return new flx(builder.build());
        }
    }
}
