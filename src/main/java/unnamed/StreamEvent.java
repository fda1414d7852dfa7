/*
 * Readable name of rxjava 2's Notification (as fbk).
 */
package unnamed;

import io.reactivex.Notification;

public class StreamEvent<T> extends fbk<T> {
    public StreamEvent(Notification<T> notification) {
        super(notification);
    }

    public final boolean isNext() {
        return notification.isOnNext();
    }

    public final T getValue() {
        return notification.getValue();
    }
}
