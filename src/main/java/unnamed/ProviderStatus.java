package unnamed;

/** A provider's status event (10 login started, 21 logged in, 30/31 genres, 32/33 channels ...). */
public final class ProviderStatus {
    public final int code;

    public ProviderStatus(int code) {
        this.code = code;
    }
}
