/*
 * Readable name of a lifecycle event (the arch Lifecycle.Event), the type argument of a LifecycleSource.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
public final class LifecycleEvent {
    private LifecycleEvent() {
    }
}
