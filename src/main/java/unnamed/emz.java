/*
 * rxlifecycle's AndroidLifecycle under its obfuscated name (its android part is not served): follows the
 * owner's arch lifecycle events and binds streams with the real RxLifecycle.bind, so that a stream bound
 * after ON_CREATE ends at ON_DESTROY, after ON_START at ON_STOP, after ON_RESUME at ON_PAUSE.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

public final class emz<E> implements emq<E>, LifecycleSource<E>, LifecycleObserver {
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

    emz(j owner) {
        owner.getLifecycle().addObserver(this);
    }

    public static emq<emv> a(j owner) {
        return new emz<>(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
        events.onNext(event);
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> a() {
        return RxLifecycle.bind(events, END);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return a();
    }
}
