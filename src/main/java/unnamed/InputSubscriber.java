package unnamed;

import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

/** The selection settled after the moves: the widget tells which programme is selected. */
final class InputSubscriber implements fcq {
    private final EpgListWidget widget;

    InputSubscriber(EpgListWidget widget) {
        this.widget = widget;
    }

    @Override
    public void a(Object o) {
        widget.onSelectionSettled();
    }
}
