package unnamed;

/**
 * Keeps the menu entries that have a view.
 */
public final class EntryFilter implements gu<MenuEntry> {
    public static final EntryFilter INSTANCE = new EntryFilter();

    @Override
    public final boolean a(MenuEntry entry) {
        return entry.view != null;
    }
}
