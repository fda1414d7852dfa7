/*
 * Readable name of rxjava 2's Notification: holds the real io.reactivex.Notification.
 */
package unnamed;

import io.reactivex.Notification;

public class StreamEvent<T> {
    final Notification<T> notification;

    public StreamEvent(Notification<T> notification) {
        this.notification = notification;
    }

    public final boolean isNext() {
        return notification.isOnNext();
    }

    public final T getValue() {
        return notification.getValue();
    }
}
