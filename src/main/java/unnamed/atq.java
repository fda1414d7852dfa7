package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Converter factory that hands a reply's raw body over as {@link fmd}. */
public final class atq extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == fmd.class ? (Converter<ResponseBody, fmd>) fmd::new : null;
    }
}
