/*
 * Notification of rxjava 2 under its obfuscated name, holding the real io.reactivex.Notification:
 * a() is isOnNext, b() getValue, c() getError; field a is the value in NotificationLite form (fkk).
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.internal.util.NotificationLite;

public class fbk<T> {
    final Notification<T> notification;
    public final Object a;

    public fbk(Notification<T> notification) {
        this.notification = notification;
        this.a = notification.isOnError() ? NotificationLite.error(notification.getError()) : notification.getValue();
    }

    public final boolean a() {
        return notification.isOnNext();
    }

    public final T b() {
        return notification.getValue();
    }

    public final Throwable c() {
        return notification.getError();
    }
}
