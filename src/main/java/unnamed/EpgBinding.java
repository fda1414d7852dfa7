/*
 * Finds the views of the guide layout once, when the binding is built, and keeps them in fields.
 * Header and Legend are built from the same root, so their ids are looked up across the whole
 * layout. setProgram copies a programme model's title, time label and description into the three
 * detail text views. The header setters fill the account name, the tab titles and the clock. Each
 * legend setter shows or hides one key hint.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

/** Binding of layout epg_activity: the header, the legend, the programme details, the rows and the search box. */
public final class EpgBinding {
    /**
     * The layout's root view, as passed to the constructor.
     */
    public final View b_2;
    public final Header header;
    public final Legend legend;
    public final EpgListWidget epgList;
    public final SearchInput searchInput;
    public final TextView programTitle;
    public final TextView programTime;
    public final TextView programDescription;
    /**
     * Null until setProgram is first called; then it holds the model whose text is on screen.
     */
    public EpgProgramModel program;

    public EpgBinding(View root) {
        b_2 = root;
        header = new Header(root);
        legend = new Legend(root);
        epgList = root.findViewById(R.id.epg_list);
        searchInput = root.findViewById(R.id.search_input);
        programTitle = root.findViewById(R.id.program_title);
        programTime = root.findViewById(R.id.program_time);
        programDescription = root.findViewById(R.id.program_description);
    }

    /**
     * Each call replaces all three texts, so they always come from the same model. An empty time
     * label from a model with zero start and end blanks the time line.
     */
    public void setProgram(EpgProgramModel program) {
        this.program = program;
        programTitle.setText(program.title);
        programTime.setText(program.getTimeLabel());
        programDescription.setText(program.description);
    }

    public static final class Header {
        public final TextView account;
        public final TextView tabs;
        public final TextView clock;

        Header(View root) {
            account = root.findViewById(R.id.header_account);
            tabs = root.findViewById(R.id.header_tabs);
            clock = root.findViewById(R.id.header_clock);
        }

        public void setAccount(AccountInfo info) {
            account.setText(info.name);
        }

        public void setTabs(TabsModel model) {
            // Joins the tab titles with " | ", so titles A, B and C show as "A | B | C" in one
            // text view.
            tabs.setText(android.text.TextUtils.join(" | ", model.titles));
        }

        public void setClock(ClockModel model) {
            // The clock model fills the view itself, so how the time is formatted or refreshed is
            // up to ClockModel.
            model.bind(clock);
        }
    }

    public static final class Legend {
        private final View root;

        /**
         * Only the root is kept; each setter looks up its own view when it is called.
         */
        Legend(View root) {
            this.root = root;
        }

        private void set(int id, LegendItem item) {
            TextView view = root.findViewById(id);
            // A null label makes the view INVISIBLE rather than GONE, so the slot keeps its space
            // and the other hints stay where they are.
            view.setVisibility(item.label == null ? View.INVISIBLE : View.VISIBLE);
            view.setText(item.label);
            // An icon of 0 sets no drawable, which is what the empty LegendItem carries.
            view.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        }

        public void setPlayItem(LegendItem item) {
            set(R.id.legend_play, item);
        }

        public void setMenuItem(LegendItem item) {
            set(R.id.legend_menu, item);
        }

        public void setFavoriteItem(LegendItem item) {
            set(R.id.legend_fav, item);
        }

        public void setSearchItem(LegendItem item) {
            set(R.id.legend_search, item);
        }

        public void setLockItem(LegendItem item) {
            set(R.id.legend_lock, item);
        }

        public void setSpareItem(LegendItem item) {
            set(R.id.legend_spare, item);
        }

        public void setLastItem(LegendItem item) {
            set(R.id.legend_last, item);
        }
    }
}
