package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Comparator;
import java.util.List;

/** io.reactivex.Flowable: a Flowable that hands each operator on to the one it wraps. */
public class fay<T> extends Flowable<T> implements frn<T> {
    final Publisher<T> source;

    public fay(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }

    /** just */
    public static <T> fay<T> b(T item) {
        return new fay<>(Flowable.just(item));
    }

    /** empty */
    public static <T> fay<T> c() {
        return new fay<>(Flowable.<T>empty());
    }

    /** fromIterable */
    public static <T> fay<T> a(Iterable<? extends T> items) {
        return new fay<>(Flowable.<T>fromIterable(items));
    }

    /** create */
    public static <T> fay<T> a(fba<T> source, fau mode) {
        return new fay<>(Flowable.<T>create(e -> source.a(new faz<>(e)), BackpressureStrategy.valueOf(mode.name())));
    }

    /** map */
    public final <R> fay<R> b(fcr<? super T, ? extends R> mapper) {
        return new fay<>(map(mapper::a));
    }

    /** filter */
    public final fay<T> a(fct<? super T> predicate) {
        return new fay<>(filter(predicate::a));
    }

    /** subscribeOn */
    public final fay<T> b(fbs scheduler) {
        return new fay<>(subscribeOn(scheduler.scheduler));
    }

    /** flatMap */
    public final <R, P extends frn<? extends R>> fay<R> a(fcr<? super T, P> mapper) {
        return new fay<>(flatMap(mapper::a));
    }

    /** concatWith */
    public final fay<T> a(frn<? extends T> other) {
        return new fay<>(concatWith(other));
    }

    /** sorted */
    public final fay<T> a(Comparator<? super T> comparator) {
        return new fay<>(sorted(comparator));
    }

    /** doOnError */
    public final fay<T> a(fcq<? super Throwable> onError) {
        return new fay<>(doOnError(onError::a));
    }

    /** doOnComplete */
    public final fay<T> b(fcm onComplete) {
        return new fay<>(doOnComplete(onComplete::a));
    }

    /** doOnNext */
    public final fay<T> b(fcq<? super T> onNext) {
        return new fay<>(doOnNext(onNext::a));
    }

    /** cache */
    public final fay<T> d() {
        return new fay<>(cache());
    }

    /** defaultIfEmpty */
    public final fay<T> e(T item) {
        return new fay<>(defaultIfEmpty(item));
    }

    /** toList */
    public final fbt<List<T>> g() {
        return new fbt<>(toList());
    }

    /** subscribe */
    public final fcc a(fcq<? super T> onNext, fcq<? super Throwable> onError) {
        return new fcc(subscribe(onNext::a, onError::a));
    }
}
