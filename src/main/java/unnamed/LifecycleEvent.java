/*
 * Readable name of a lifecycle event (as emv), the type argument of a LifecycleSource.
 */
package unnamed;

public final class LifecycleEvent {
    private LifecycleEvent() {
    }
}
