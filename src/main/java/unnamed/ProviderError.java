package unnamed;

/** A provider's error event: its code (-2 login refused, -6 no session, -100 session lost) and message. */
public final class ProviderError {
    public final int code;
    public final String message;

    public ProviderError(int code) {
        this(code, null);
    }

    public ProviderError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
