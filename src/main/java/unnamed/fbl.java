/*
 * Observable of rxjava 2 under its obfuscated name: a real io.reactivex.Observable over the source it
 * holds, whose renamed operators hand on to the real ones.
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class fbl<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public fbl(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    public static <T> fbl<T> adapt(ObservableSource<? extends T> o) {
        return o instanceof fbl ? (fbl<T>) o : new fbl<>((ObservableSource<T>) o);
    }

    /** interval */
    public static fbl<Long> a(long initialDelay, long period, TimeUnit unit) {
        return adapt(Observable.interval(initialDelay, period, unit));
    }

    /** timer */
    public static fbl<Long> a(long delay, TimeUnit unit) {
        return adapt(Observable.timer(delay, unit));
    }

    /** compose */
    public final <R> fbl<R> a(ObservableTransformer<? super T, ? extends R> t) {
        return adapt(compose(t));
    }

    /** map */
    public final <R> fbl<R> b(Function<? super T, ? extends R> f) {
        return adapt(map(f));
    }

    /** filter */
    public final fbl<T> a(Predicate<? super T> p) {
        return adapt(filter(p));
    }

    /** doOnNext */
    public final fbl<T> c(Consumer<? super T> c) {
        return adapt(doOnNext(c));
    }

    /** doOnEach */
    public final fbl<T> b(Consumer<? super Notification<T>> c) {
        return adapt(doOnEach(c));
    }

    /** toList */
    public final fbt<List<T>> d() {
        return fbt.adapt(toList());
    }

    /** observeOn */
    public final fbl<T> a(Scheduler s) {
        return adapt(observeOn(s));
    }

    /** subscribeOn */
    public final fbl<T> b(Scheduler s) {
        return adapt(subscribeOn(s));
    }

    /** subscribe(Observer) */
    public final void d(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** subscribe(onNext) */
    public final Disposable d(Consumer<? super T> next) {
        return subscribe(next);
    }

    /** subscribe(onNext, onError) */
    public final Disposable a(Consumer<? super T> next, Consumer<? super Throwable> error) {
        return subscribe(next, error);
    }
}
