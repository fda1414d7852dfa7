package unnamed;

import com.annimon.stream.function.Predicate;

/**
 * Keeps the menu entries that can be chosen.
 */
public final class EntrySelector implements Predicate<MenuEntry> {
    public static final EntrySelector INSTANCE = new EntrySelector();

    @Override
    public final boolean test(MenuEntry entry) {
        return entry.view.isEnabled();
    }
}
