package unnamed;

/** The middleware's reply to a ping or logout: a status ("OK"), b message. */
public final class TulixStatusResponse {
    @aqx(a = "status")
    public String a;

    @aqx(a = "message")
    public String b;
}
