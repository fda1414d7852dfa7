package unnamed;

/** A provider's status event (10 login started, 21 logged in, 30/31 genres, 32/33 channels ...). */
public final class ayc {
    public final int code;

    public ayc(int code) {
        this.code = code;
    }
}
