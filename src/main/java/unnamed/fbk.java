package unnamed;

import io.reactivex.Notification;

/** io.reactivex.Notification: a = isOnNext, b = getValue, c = getError; field a the value in NotificationLite form. */
public final class fbk<T> {
    final Notification<T> notification;
    public final Object a;

    public fbk(Notification<T> notification) {
        this.notification = notification;
        Throwable error = notification.getError();
        a = error != null ? io.reactivex.internal.util.NotificationLite.error(error) : notification.getValue();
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
