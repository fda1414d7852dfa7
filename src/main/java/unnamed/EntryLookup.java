package unnamed;

import com.annimon.stream.function.Function;
import com.obretix.mygicaiptv.widgets.menu.MainMenuWidget;

/**
 * The entry of the page shown, when the menu has one; else the entry found.
 */
public final class EntryLookup implements Function<MenuEntry, MenuEntry> {
    private final MainMenuWidget menu;

    public EntryLookup(MainMenuWidget menu) {
        this.menu = menu;
    }

    @Override
    public final MenuEntry apply(MenuEntry entry) {
        MenuEntry current = menu.findEntry(menu.screenSelector().getCurrentPage());
        return current != null ? current : entry;
    }
}
