package unnamed;

/**
 * The layout name of UI settings, "layout:" and the layout; none when the settings give none.
 */
public final class LayoutNameResolver implements gs<UiSettings, String> {
    public static final LayoutNameResolver INSTANCE = new LayoutNameResolver();

    @Override
    public final String a(UiSettings settings) {
        return settings.layout == null ? null : "layout:" + settings.layout;
    }
}
