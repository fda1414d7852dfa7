/*
 * The app's own version of rxlifecycle's AndroidLifecycle (its android part is not served): follows the
 * owner's arch lifecycle events and binds streams with the real RxLifecycle.bind, so that a stream bound
 * after ON_CREATE ends at ON_DESTROY, after ON_START at ON_STOP, after ON_RESUME at ON_PAUSE.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

public final class AndroidLifecycle<E> implements LifecycleProvider<E>, LifecycleSource<E>, LifecycleObserver {
    private static final Function<Lifecycle.Event, Lifecycle.Event> END = event -> {
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_STOP:
                return Lifecycle.Event.ON_DESTROY;
            default:
                throw new OutsideLifecycleException("Lifecycle has ended! Last event was " + event);
        }
    };

    private final BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();

    AndroidLifecycle(j owner) {
        owner.getLifecycle().addObserver(this);
    }

    public static LifecycleProvider<Lifecycle.Event> a(j owner) {
        return new AndroidLifecycle<>(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
        events.onNext(event);
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    /** The arch events, as AndroidLifecycle gives them (E stands for Lifecycle.Event). */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<E> lifecycle() {
        return (Observable<E>) (Observable<?>) events.hide();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LifecycleTransformer<T> bindUntilEvent(E event) {
        return RxLifecycle.bindUntilEvent((Observable<E>) (Observable<?>) events, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(events, END);
    }
}
