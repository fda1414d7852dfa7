package unnamed;

import io.reactivex.internal.util.NotificationLite;

/** io.reactivex NotificationLite. */
public final class fkk {
    private fkk() {
    }

    /** isError */
    public static boolean b(Object o) {
        return NotificationLite.isError(o);
    }
}
