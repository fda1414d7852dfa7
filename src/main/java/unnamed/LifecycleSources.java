/*
 * Readable name of rxlifecycle's AndroidLifecycle (as emz): from(owner) is createLifecycleProvider.
 */
package unnamed;

public final class LifecycleSources {
    private LifecycleSources() {
    }

    public static <E> LifecycleSource<E> from(j owner) {
        return new emz<>(owner);
    }
}
