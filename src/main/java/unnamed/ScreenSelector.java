package unnamed;

/**
 * Lets the main menu open a page and read the page shown.
 */
public interface ScreenSelector {
    void showPage(int page);

    int getCurrentPage();

    String getLayoutName(int pageIndex);
}
