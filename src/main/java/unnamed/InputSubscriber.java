package unnamed;

import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import io.reactivex.functions.Consumer;

/** The selection settled after the moves: the widget tells which programme is selected. */
final class InputSubscriber implements Consumer {
    private final EpgListWidget widget;

    InputSubscriber(EpgListWidget widget) {
        this.widget = widget;
    }

    @Override
    public void accept(Object o) {
        widget.onSelectionSettled();
    }
}
