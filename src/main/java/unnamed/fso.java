package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** retrofit2's RxJava2CallAdapterFactory, giving its streams as fay, fbe, fbl and fbt. */
public final class fso extends CallAdapter.Factory {
    final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> raw = getRawType(returnType);
        final Class<?> rxType = raw == fay.class ? Flowable.class : raw == fbe.class ? Maybe.class
                : raw == fbl.class ? Observable.class : raw == fbt.class ? Single.class : null;
        if (rxType == null || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rx.get(
                TypeToken.getParameterized(rxType, body).getType(), annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public Object adapt(Call<Object> call) {
                final Object stream = adapter.adapt(call);
                if (raw == fay.class) {
                    return new fay((Flowable) stream);
                } else if (raw == fbe.class) {
                    return new fbe((Maybe) stream);
                } else if (raw == fbl.class) {
                    return new fbl((Observable) stream);
                }
                return new fbt((Single) stream);
            }
        };
    }
}
