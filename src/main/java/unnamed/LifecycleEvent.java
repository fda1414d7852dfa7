/*
 * Readable name of a lifecycle event (the arch Lifecycle.Event), the type argument of a LifecycleSource.
 */
package unnamed;

public final class LifecycleEvent {
    private LifecycleEvent() {
    }
}
