package unnamed;

import android.view.View;

/**
 * An entry of the main menu: the page it opens, its title and the view showing it.
 */
public final class MenuEntry {
    public final int page;
    public final int title;
    public View view;
    public boolean selected;

    public MenuEntry(int page, int title) {
        this.page = page;
        this.title = title;
    }
}
