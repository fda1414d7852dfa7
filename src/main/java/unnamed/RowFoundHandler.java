/*
 * Consumer that looks up the given row in the owner's EPG list rows and makes that index the
 * active row.
 */
package unnamed;

import com.annimon.stream.function.Consumer;
import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

/** Makes the row found the active one. */
final class RowFoundHandler implements Consumer {
    private final EpgFragment owner;

    RowFoundHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        final EpgListWidget list = owner.binding.epgList;
        // indexOf gives -1 for a row not in rows, and that -1 is passed to setActiveRow as is.
        list.setActiveRow(list.rows.indexOf(o));
    }
}
