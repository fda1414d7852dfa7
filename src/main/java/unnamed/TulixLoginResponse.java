package unnamed;

/** The middleware's login reply: a status ("OK", "ER" refused), b session id, c account name. */
public final class TulixLoginResponse {
    @aqx(a = "status")
    public String a;

    @aqx(a = "session")
    public String b;

    @aqx(a = "account")
    public String c;

    @aqx(a = "message")
    String message;

    /** The error message of a refused login. */
    public final String a() {
        return message;
    }
}
