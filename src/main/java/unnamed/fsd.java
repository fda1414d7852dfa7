package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** retrofit2.Retrofit; {@link a} is its Builder. */
public final class fsd {
    final Retrofit retrofit;

    fsd(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public final <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class a {
        final Retrofit.Builder builder = new Retrofit.Builder();

        /** baseUrl */
        public final a a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** addConverterFactory */
        public final a a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        /** addCallAdapterFactory */
        public final a a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        /** client */
        public final a a(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        /** build */
        public final fsd a() {
            return new fsd(builder.build());
        }
    }
}
