/*
 * Wraps one value fixed at creation: of builds the wrapper and get returns the value, with no
 * setter and no listeners.
 */
package unnamed;

/**
 * A value that can be read.
 */
public final class ObservableValue<T> {
    private final T value;

    private ObservableValue(T value) {
        this.value = value;
    }

    public static <T> ObservableValue<T> of(T value) {
        return new ObservableValue<>(value);
    }

    public T get() {
        return value;
    }
}
