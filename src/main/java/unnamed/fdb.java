/*
 * ObjectHelper of rxjava 2 under its obfuscated name: a(Object, String) is requireNonNull.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

public final class fdb {
    private fdb() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
