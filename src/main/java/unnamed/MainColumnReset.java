package unnamed;

/**
 * Clears the selection of a main column entry when the menu opens.
 */
public final class MainColumnReset implements gr<MenuEntry> {
    public static final MainColumnReset INSTANCE = new MainColumnReset();

    @Override
    public final void a(MenuEntry entry) {
        entry.selected = false;
    }
}
