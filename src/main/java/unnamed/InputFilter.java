package unnamed;

import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import io.reactivex.functions.Predicate;

/** Keeps the moves that still point at a row of the widget (the rows may have been rebuilt since). */
final class InputFilter implements Predicate {
    private final EpgListWidget widget;

    InputFilter(EpgListWidget widget) {
        this.widget = widget;
    }

    @Override
    public boolean test(Object o) {
        return ((EpgListWidget.InputEvent) o).row < widget.rows.size();
    }
}
