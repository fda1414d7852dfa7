package unnamed;

/**
 * Clears the selection of a sub column entry when the menu opens.
 */
public final class SubColumnReset implements gr<MenuEntry> {
    public static final SubColumnReset INSTANCE = new SubColumnReset();

    @Override
    public final void a(MenuEntry entry) {
        entry.selected = false;
    }
}
