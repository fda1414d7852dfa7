package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** io.reactivex.Single, handing each operator on to the Single it wraps. */
public class fbt<T> extends Single<T> {
    final SingleSource<T> source;

    public fbt(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** map */
    public final <R> fbt<R> a(fcr<? super T, ? extends R> mapper) {
        return new fbt<>(map(mapper::a));
    }

    /** doOnSuccess */
    public final fbt<T> a(fcq<? super T> onSuccess) {
        return new fbt<>(doOnSuccess(onSuccess::a));
    }

    /** toFlowable */
    public final fay<T> b() {
        return new fay<>(toFlowable());
    }
}
