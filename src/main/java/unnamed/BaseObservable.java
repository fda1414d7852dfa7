package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding's BaseObservable, own and small: a model tells the bindings that watch it which of its
 * properties changed ({@code b_} = notifyPropertyChanged).
 */
public class BaseObservable {
    /** A binding's callback, given the id of the property that changed. */
    public interface a {
        void a(int propertyId);
    }

    private final List<a> callbacks = new ArrayList<>();

    public final void a(a callback) {
        callbacks.add(callback);
    }

    public final void b_(int propertyId) {
        for (a callback : new ArrayList<>(callbacks)) {
            callback.a(propertyId);
        }
    }
}
