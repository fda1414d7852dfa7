package unnamed;

import timber.log.Timber;

/**
 * Reports an error of a profile: its kind, code and message go to the log.
 */
public class ErrorReporter {
    public void report(Long profileId, ErrorKind kind, int code, String message) {
        Timber.tag("ErrorReporter").d("profile %s: %s %d %s", profileId, kind, code, message);
    }
}
