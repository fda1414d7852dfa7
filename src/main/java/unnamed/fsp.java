package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** retrofit2's GsonConverterFactory with the app's Gson; ResponseBody bodies are left to {@link atq}. */
public final class fsp extends Converter.Factory {
    final GsonConverterFactory gson;

    private fsp(GsonConverterFactory gson) {
        this.gson = gson;
    }

    /** create */
    public static fsp a(Gson gson) {
        return new fsp(GsonConverterFactory.create(gson));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == ResponseBody.class ? null : gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
