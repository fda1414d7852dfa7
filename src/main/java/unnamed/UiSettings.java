package unnamed;

/**
 * UI settings from the provider: the dashboard layout ("detail" or "simple"), null for the device's
 * default.
 */
public final class UiSettings {
    public final String layout;

    public UiSettings(String layout) {
        this.layout = layout;
    }
}
