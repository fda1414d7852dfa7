/*
 * Maybe of rxjava 2 under its obfuscated name: a real io.reactivex.Maybe over the source it holds, whose
 * renamed operators hand on to the real ones.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class fbe<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    public fbe(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    public static <T> fbe<T> adapt(MaybeSource<? extends T> m) {
        return m instanceof fbe ? (fbe<T>) m : new fbe<>((MaybeSource<T>) m);
    }

    /** just */
    public static <T> fbe<T> a(T item) {
        return adapt(Maybe.just(item));
    }

    /** fromCallable */
    public static <T> fbe<T> b(java.util.concurrent.Callable<? extends T> callable) {
        return adapt(Maybe.fromCallable(callable));
    }

    /** flatMap */
    public final <R, P extends MaybeSource<? extends R>> fbe<R> a(Function<? super T, P> f) {
        return adapt(flatMap(f));
    }

    /** map */
    public final <R> fbe<R> b(Function<? super T, ? extends R> f) {
        return adapt(map(f));
    }

    /** filter */
    public final fbe<T> a(Predicate<? super T> p) {
        return adapt(filter(p));
    }

    /** doOnSuccess */
    public final fbe<T> b(Consumer<? super T> c) {
        return adapt(doOnSuccess(c));
    }

    /** observeOn */
    public final fbe<T> a(Scheduler s) {
        return adapt(observeOn(s));
    }

    /** subscribeOn */
    public final fbe<T> b(Scheduler s) {
        return adapt(subscribeOn(s));
    }

    /** subscribe(onSuccess, onError) */
    public final Disposable a(Consumer<? super T> success, Consumer<? super Throwable> error) {
        return subscribe(success, error);
    }
}
