package unnamed;

/**
 * Tells whether the items of type T show.
 */
public abstract class VisibilityRule<T> {
    public abstract ObservableValue<Boolean> isVisible();
}
