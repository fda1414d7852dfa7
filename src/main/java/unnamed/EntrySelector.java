package unnamed;

/**
 * Keeps the menu entries that can be chosen.
 */
public final class EntrySelector implements gu<MenuEntry> {
    public static final EntrySelector INSTANCE = new EntrySelector();

    @Override
    public final boolean a(MenuEntry entry) {
        return entry.view.isEnabled();
    }
}
