package unnamed;

import com.annimon.stream.function.Consumer;

/**
 * Clears the selection of a main column entry when the menu opens.
 */
public final class MainColumnReset implements Consumer<MenuEntry> {
    public static final MainColumnReset INSTANCE = new MainColumnReset();

    @Override
    public final void accept(MenuEntry entry) {
        entry.selected = false;
    }
}
