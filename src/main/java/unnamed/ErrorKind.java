package unnamed;

/**
 * The kinds of error that ErrorReporter reports.
 */
public enum ErrorKind {
    UNKNOWN_ERROR
}
