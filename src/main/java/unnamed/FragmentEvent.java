/*
 * Readable name of a fragment lifecycle event, the type argument of a LifecycleSource; the events are the
 * fragment's arch lifecycle events.
 */
package unnamed;

public final class FragmentEvent {
    private FragmentEvent() {
    }
}
