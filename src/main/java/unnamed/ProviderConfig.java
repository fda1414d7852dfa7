package unnamed;

/** A provider's config: the middleware's base URL (a setting), i user name, j password, f device id. */
public final class ProviderConfig {
    public static final String DEFAULT_URL = "http://127.0.0.1:8180/tulix/";

    public final String baseUrl;
    public final String i;
    public final String j;
    public final String f;

    public ProviderConfig(String baseUrl, String user, String password, String deviceId) {
        this.baseUrl = baseUrl;
        this.i = user;
        this.j = password;
        this.f = deviceId;
    }
}
