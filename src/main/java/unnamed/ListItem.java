package unnamed;

/**
 * An item of a list, known by its id.
 */
public abstract class ListItem {
    protected final long id;

    protected ListItem(long id) {
        this.id = id;
    }
}
