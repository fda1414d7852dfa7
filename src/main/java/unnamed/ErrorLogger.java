/*
 * Readable name of the Timber error log: log(Throwable) logs the error.
 */
package unnamed;

import timber.log.Timber;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Timber.e(error);
    }
}
