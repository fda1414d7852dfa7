package unnamed;

import com.annimon.stream.function.Function;

/**
 * The layout name of UI settings, "layout:" and the layout; none when the settings give none.
 */
public final class LayoutNameResolver implements Function<UiSettings, String> {
    public static final LayoutNameResolver INSTANCE = new LayoutNameResolver();

    @Override
    public final String apply(UiSettings settings) {
        return settings.layout == null ? null : "layout:" + settings.layout;
    }
}
