/*
 * Handles a pressed row index from the guide, ignoring indices past the last row. A selected
 * program that ended before now goes to PastItemHandler. A current or future program, or a missing
 * item at the active index, goes to CurrentItemHandler.
 */
package unnamed;

import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

final class RowPressHandler implements Consumer {
    private final EpgFragment owner;
    private final EpgListWidget widget;

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void accept(Object o) {
        final EpgFragment fragment = owner;
        final EpgListWidget w = widget;

        final int rowId = (Integer) o;

        final List<EpgListWidget.Row> rows = w.rows;
        final EpgListWidget.Row row = rows.size() > rowId ? rows.get(rowId) : null;

        if (row != null) {
            final int selectedItem = fragment.binding.epgList.getActiveItemIndex();

            // Taken once per press, so the check uses a single instant.
            final long now = new Date().getTime();

            row.getItem(selectedItem)
                .filter(item -> EpgFragment.endsBefore(
                    now, item))
                .ifPresentOrElse(new PastItemHandler(fragment, row), new CurrentItemHandler(fragment, row));
        }
    }

    RowPressHandler(EpgFragment owner, EpgListWidget widget) {
        this.owner = owner;
        this.widget = widget;
    }
}
