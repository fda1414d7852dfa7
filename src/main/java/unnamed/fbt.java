/*
 * Single of rxjava 2 under its obfuscated name: a real io.reactivex.Single over the source it holds, whose
 * renamed operators hand on to the real ones.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class fbt<T> extends Single<T> {
    private final SingleSource<T> source;

    public fbt(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    public static <T> fbt<T> adapt(SingleSource<? extends T> s) {
        return s instanceof fbt ? (fbt<T>) s : new fbt<>((SingleSource<T>) s);
    }

    /** map */
    public final <R> fbt<R> a(Function<? super T, ? extends R> f) {
        return adapt(map(f));
    }

    /** doOnSuccess */
    public final fbt<T> a(Consumer<? super T> c) {
        return adapt(doOnSuccess(c));
    }

    /** toFlowable */
    public final fay<T> b() {
        return fay.adapt(toFlowable());
    }

    /** onErrorReturnItem */
    public final fbt<T> b(T item) {
        return adapt(onErrorReturnItem(item));
    }

    /** blockingGet */
    public final T a() {
        return blockingGet();
    }

    /** observeOn */
    public final fbt<T> a(Scheduler s) {
        return adapt(observeOn(s));
    }

    /** subscribeOn */
    public final fbt<T> b(Scheduler s) {
        return adapt(subscribeOn(s));
    }

    /** subscribe(onSuccess, onError) */
    public final Disposable a(Consumer<? super T> success, Consumer<? super Throwable> error) {
        return subscribe(success, error);
    }
}
