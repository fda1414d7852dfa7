package unnamed;

/**
 * Reports an error of a profile: its kind, code and message go to the log.
 */
public class ErrorReporter {
    public void report(Long profileId, ErrorKind kind, int code, String message) {
        fwa.a("ErrorReporter").a("profile %s: %s %d %s", profileId, kind, code, message);
    }
}
