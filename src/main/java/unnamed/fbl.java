package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** io.reactivex.Observable, handing on to the ObservableSource it wraps. */
public class fbl<T> extends Observable<T> {
    final ObservableSource<T> source;

    public fbl(ObservableSource<T> source) {
        this.source = source;
    }

    /** timer */
    public static fbl<Long> a(long delay, java.util.concurrent.TimeUnit unit) {
        return new fbl<>(Observable.timer(delay, unit));
    }

    /** observeOn */
    public final fbl<T> a(fbs scheduler) {
        return new fbl<>(observeOn(scheduler.scheduler));
    }

    /** subscribe */
    public final fcc a(fcq<? super T> onNext, fcq<? super Throwable> onError) {
        return new fcc(subscribe(onNext::a, onError::a));
    }

    /** subscribe */
    public final void d(Observer<? super T> observer) {
        subscribe(observer);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
