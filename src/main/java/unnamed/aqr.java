package unnamed;

/** Gson's JsonSyntaxException. */
public final class aqr extends RuntimeException {
    public aqr(Throwable cause) {
        super(cause);
    }
}
