package unnamed;

import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

/** Makes the row found the active one. */
final class RowFoundHandler implements gr {
    private final EpgFragment owner;

    RowFoundHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o) {
        final EpgListWidget list = owner.binding.epgList;
        list.setActiveRow(list.rows.indexOf(o));
    }
}
