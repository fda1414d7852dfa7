/*
 * Re-sorts the guide list's rows when a sort flag arrives, then makes active the row of the
 * channel that was active before the sort.
 */
package unnamed;

import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;

/** Sorts the rows by name (true) or by number (false); the active channel stays active. */
final class SortHandler implements Consumer {
    private final EpgFragment owner;

    SortHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        final boolean byName = (Boolean) o;
        final EpgListWidget list = owner.binding.epgList;
        // The active row's channel id, or the fragment's channelId when no row is active; it is
        // read before sorting because sorting moves rows, so the old index would point at another
        // channel.
        final long active = list.getActiveChannel().map(row -> row.channelId)
            .orElse(owner.channelId);
        // If no row has that id, index stays 0 and the first row becomes active; if several match,
        // the last one wins.
        int index = 0;
        // The sort and the search share one lock on rows, so other code that locks on rows cannot
        // change the list between them.
        synchronized (list.rows) {
            Collections.sort(list.rows, byName
                ? Comparator.comparing((EpgListWidget.Row row) -> row.name, String.CASE_INSENSITIVE_ORDER)
                : Comparator.comparingInt((EpgListWidget.Row row) -> row.number));
            for (int i = 0; i < list.rows.size(); i++) {
                if (list.rows.get(i).channelId == active) {
                    index = i;
                }
            }
        }
        list.setActiveRow(index);
    }
}
