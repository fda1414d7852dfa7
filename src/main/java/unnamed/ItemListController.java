/*
 * Subclasses supply createRow and may set a visibility rule; buildRows walks the items in order
 * and keeps one row for each item that passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the rows of a list: one row from createRow for each item its visibility rule shows.
 */
public abstract class ItemListController {
    protected final ListContext listContext;
    /**
     * While this is null, every item gets a row.
     */
    private VisibilityRule<?> visibilityRule;

    protected ItemListController(ListContext listContext) {
        this.listContext = listContext;
    }

    protected final void setVisibilityRule(VisibilityRule<?> visibilityRule) {
        this.visibilityRule = visibilityRule;
    }

    protected abstract ItemRow createRow(ListItem listItem);

    public final List<ItemRow> buildRows(List<? extends ListItem> items) {
        List<ItemRow> rows = new ArrayList<>();
        for (ListItem item : items) {
            // The rule's value is read again for every item. A null value counts as hidden,
            // because only Boolean.TRUE passes.
            if (visibilityRule == null || Boolean.TRUE.equals(visibilityRule.isVisible().get())) {
                rows.add(createRow(item));
            }
        }
        return rows;
    }
}
