/*
 * NotificationLite of rxjava 2 under its obfuscated name: b(Object) is isError.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class fkk {
    private fkk() {
    }

    public static boolean b(Object o) {
        return NotificationLite.isError(o);
    }
}
