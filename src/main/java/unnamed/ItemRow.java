package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a list, made of cells.
 */
public abstract class ItemRow {
    public final List<LabelCell> cells = new ArrayList<>();

    protected final void addCell(LabelCell cell) {
        cells.add(cell);
    }

    public abstract void bind(ListItem listItem);

    public abstract void recycle();
}
