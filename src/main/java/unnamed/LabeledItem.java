package unnamed;

/** An item with an id and the label shown for it. */
public interface LabeledItem {
    long getId();

    String getLabel();
}
