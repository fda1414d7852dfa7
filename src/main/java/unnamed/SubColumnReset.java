package unnamed;

import com.annimon.stream.function.Consumer;

/**
 * Clears the selection of a sub column entry when the menu opens.
 */
public final class SubColumnReset implements Consumer<MenuEntry> {
    public static final SubColumnReset INSTANCE = new SubColumnReset();

    @Override
    public final void accept(MenuEntry entry) {
        entry.selected = false;
    }
}
