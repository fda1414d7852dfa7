/*
 * Readable name of the Timber error log (fwa): log(Throwable) logs the error.
 */
package unnamed;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        fwa.a(error);
    }
}
