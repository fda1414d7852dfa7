package unnamed;

/**
 * The kinds of error that ErrorReporter reports.
 */
public enum ht {
    UNKNOWN_ERROR
}
