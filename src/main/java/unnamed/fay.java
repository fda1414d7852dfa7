/*
 * Flowable of rxjava 2 under its obfuscated name: a real io.reactivex.Flowable over the publisher it holds,
 * whose renamed operators hand on to the real ones.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class fay<T> extends Flowable<T> {
    private final Publisher<T> source;

    public fay(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }

    @SuppressWarnings("unchecked")
    public static <T> fay<T> adapt(Publisher<? extends T> p) {
        return p instanceof fay ? (fay<T>) p : new fay<>((Publisher<T>) p);
    }

    /** just */
    public static <T> fay<T> b(T item) {
        return adapt(Flowable.just(item));
    }

    /** empty */
    public static <T> fay<T> c() {
        return adapt(Flowable.<T>empty());
    }

    /** fromIterable */
    public static <T> fay<T> a(Iterable<? extends T> items) {
        return adapt(Flowable.fromIterable(items));
    }

    /** create */
    public static <T> fay<T> a(FlowableOnSubscribe<T> source, BackpressureStrategy mode) {
        return adapt(Flowable.create(source, mode));
    }

    /** flatMap */
    public final <R, P extends Publisher<? extends R>> fay<R> a(Function<? super T, P> f) {
        return adapt(flatMap(f));
    }

    /** map */
    public final <R> fay<R> b(Function<? super T, ? extends R> f) {
        return adapt(map(f));
    }

    /** filter */
    public final fay<T> a(Predicate<? super T> p) {
        return adapt(filter(p));
    }

    /** doOnNext */
    public final fay<T> b(Consumer<? super T> c) {
        return adapt(doOnNext(c));
    }

    /** doOnSubscribe */
    public final fay<T> c(Consumer<? super org.reactivestreams.Subscription> c) {
        return adapt(doOnSubscribe(c));
    }

    /** doOnError */
    public final fay<T> a(Consumer<? super Throwable> c) {
        return adapt(doOnError(c));
    }

    /** doOnComplete */
    public final fay<T> b(Action a) {
        return adapt(doOnComplete(a));
    }

    /** compose */
    public final <R> fay<R> a(FlowableTransformer<? super T, ? extends R> t) {
        return adapt(compose(t));
    }

    /** takeLast */
    public final fay<T> a(int count) {
        return adapt(takeLast(count));
    }

    /** take */
    public final fay<T> b(long count) {
        return adapt(take(count));
    }

    /** debounce: EpgFragment's input pipeline passes on the last move once the keys rest */
    public final fay<T> b(long time, TimeUnit unit) {
        return adapt(debounce(time, unit));
    }

    /** cache */
    public final fay<T> d() {
        return adapt(cache());
    }

    /** firstElement */
    public final fbe<T> e() {
        return fbe.adapt(firstElement());
    }

    /** defaultIfEmpty */
    public final fay<T> e(T item) {
        return adapt(defaultIfEmpty(item));
    }

    /** toList */
    public final fbt<List<T>> g() {
        return fbt.adapt(toList());
    }

    /** sorted */
    public final fay<T> a(Comparator<? super T> c) {
        return adapt(sorted(c));
    }

    /** concatWith */
    public final fay<T> a(Publisher<? extends T> other) {
        return adapt(concatWith(other));
    }

    /** observeOn */
    public final fay<T> a(Scheduler s) {
        return adapt(observeOn(s));
    }

    /** subscribeOn */
    public final fay<T> b(Scheduler s) {
        return adapt(subscribeOn(s));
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
