package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Converter factory that hands a reply's raw body over as a {@link ResponseBody}. */
public final class BodyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The body is read whole, as Retrofit does for its own ResponseBody, since the call closes its source.
        return type == ResponseBody.class ? (Converter<ResponseBody, ResponseBody>) body -> ResponseBody.create(body.contentType(), body.bytes()) : null;
    }
}
