/*
 * Another name of rxlifecycle's AndroidLifecycle: from(owner) is createLifecycleProvider.
 */
package unnamed;

public final class LifecycleSources {
    private LifecycleSources() {
    }

    public static <E> LifecycleSource<E> from(j owner) {
        return new AndroidLifecycle<>(owner);
    }
}
