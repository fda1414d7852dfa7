/*
 * Readable name of rxjava 2's ObjectHelper.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
