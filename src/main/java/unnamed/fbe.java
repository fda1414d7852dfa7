package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

/** io.reactivex.Maybe, handing each operator on to the Maybe it wraps. */
public class fbe<T> extends Maybe<T> implements fbi<T> {
    final MaybeSource<T> source;

    public fbe(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** just */
    public static <T> fbe<T> a(T item) {
        return new fbe<>(Maybe.just(item));
    }

    /** doOnSuccess */
    public final fbe<T> b(fcq<? super T> onSuccess) {
        return new fbe<>(doOnSuccess(onSuccess::a));
    }

    /** flatMap */
    public final <R, P extends fbi<? extends R>> fbe<R> a(fcr<? super T, P> mapper) {
        return new fbe<>(flatMap(mapper::a));
    }

    /** map */
    public final <R> fbe<R> b(fcr<? super T, ? extends R> mapper) {
        return new fbe<>(map(mapper::a));
    }

    /** fromCallable */
    public static <T> fbe<T> b(java.util.concurrent.Callable<? extends T> callable) {
        return new fbe<>(Maybe.fromCallable(callable));
    }

    /** observeOn */
    public final fbe<T> a(fbs scheduler) {
        return new fbe<>(observeOn(scheduler.scheduler));
    }

    /** subscribeOn */
    public final fbe<T> b(fbs scheduler) {
        return new fbe<>(subscribeOn(scheduler.scheduler));
    }

    /** subscribe */
    public final fcc a(fcq<? super T> onSuccess, fcq<? super Throwable> onError) {
        return new fcc(subscribe(onSuccess::a, onError::a));
    }
}
