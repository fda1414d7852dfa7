package unnamed;

/** A provider's error event: its code (-2 login refused, -6 no session, -100 session lost) and message. */
public final class bae {
    public final int code;
    public final String message;

    public bae(int code) {
        this(code, null);
    }

    public bae(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
