package unnamed;

import com.annimon.stream.function.Predicate;

/**
 * Keeps the menu entries that have a view.
 */
public final class EntryFilter implements Predicate<MenuEntry> {
    public static final EntryFilter INSTANCE = new EntryFilter();

    @Override
    public final boolean test(MenuEntry entry) {
        return entry.view != null;
    }
}
