/*
 * Readable name of rxjava 2's Observable: holds a real io.reactivex.Observable; its operators hand on to
 * the real ones, and subscribing gives a Subscription.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class EventStream<T> {
    /**
     * Never reassigned: each operator wraps the new Observable it gets back in a fresh EventStream
     * and leaves this one unchanged.
     */
    private final Observable<T> observable;

    public EventStream(Observable<T> observable) {
        this.observable = observable;
    }

    /**
     * Emits 0, 1, 2 and so on, the first after initialDelay and each later one a period apart,
     * until it is disposed.
     */
    public static EventStream<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return new EventStream<>(Observable.interval(initialDelay, period, unit));
    }

    /**
     * Emits a single 0L after the delay and then completes.
     */
    public static EventStream<Long> timer(long delay, TimeUnit unit) {
        return new EventStream<>(Observable.timer(delay, unit));
    }

    /** Observable.create */
    public static <T> EventStream<T> from(ObservableOnSubscribe<T> source) {
        return new EventStream<>(Observable.create(source));
    }

    /**
     * The strategy decides what happens to items when a downstream subscriber requests fewer than
     * arrive, for example buffering them or dropping them.
     */
    public Flow<T> toFlow(BackpressureStrategy strategy) {
        return new Flow<>(observable.toFlowable(strategy));
    }

    public <R> EventStream<R> compose(ObservableTransformer<? super T, ? extends R> transformer) {
        return new EventStream<>(observable.compose(transformer));
    }

    public EventStream<T> observeOn(Scheduler scheduler) {
        return new EventStream<>(observable.observeOn(scheduler));
    }

    /**
     * Passes no error consumer, so in RxJava 2 an error from upstream goes to
     * RxJavaPlugins.onError.
     */
    public Subscription subscribe(Consumer<? super T> next) {
        // The Subscription wraps the Disposable that the real subscribe returns, so disposing it
        // stops the stream.
        return new Subscription(observable.subscribe(next));
    }

    public Subscription subscribe(Consumer<? super T> next, Consumer<? super Throwable> error) {
        return new Subscription(observable.subscribe(next, error));
    }
}
