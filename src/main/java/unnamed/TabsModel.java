package unnamed;

/** The header's tabs; the first is selected. */
public final class TabsModel {
    public final String[] titles;
    public int selected;

    public TabsModel(String[] titles) {
        this.titles = titles;
    }
}
