package unnamed;

import com.obretix.mygicaiptv.widgets.menu.MainMenuWidget;

/**
 * Shows the menu panel with the chosen entry focused, after the key that opened it.
 */
public final class MenuFocusTask implements Runnable {
    private final MainMenuWidget menu;

    public MenuFocusTask(MainMenuWidget menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        menu.show();
    }
}
