package com.obretix.mygicaiptv.widgets.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obretix.mygicaiptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentObservable;
import unnamed.MenuEntry;
import unnamed.ScreenSelector;

import timber.log.Timber;

/**
 * The main menu: a panel with a main column of pages and a sub column. An entry opens its page
 * through the screen selector; a page change closes the menu.
 */
public class MainMenuWidget extends FrameLayout {
    /** The pages the main column offers, with their titles. */
    private static final int[][] PAGES = {
            {9, R.string.menu_page_9}, {3, R.string.menu_page_3}, {4, R.string.menu_page_4},
            {21, R.string.menu_page_21}, {2, R.string.menu_page_2}, {7, R.string.menu_page_7},
            {8, R.string.menu_page_8}};

    public final Views views;
    public Listener listener;
    private ScreenSelector screenSelector;
    private final Column mainColumn;
    private final Column subColumn;

    public MainMenuWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        views = new Views(context);
        addView(views.panel);
        mainColumn = new Column(this);
        subColumn = new Column(this);
        for (int[] page : PAGES) {
            mainColumn.items.add(new MenuEntry(page[0], page[1]));
        }
    }

    public void setFragmentObservable(FragmentObservable observable) {
        observable.getPageObservable().subscribe(page -> hide(), Timber::e);
    }

    public void setScreenSelector(ScreenSelector screenSelector) {
        this.screenSelector = screenSelector;
    }

    public ScreenSelector screenSelector() {
        return screenSelector;
    }

    public Column getMainColumn() {
        return mainColumn;
    }

    public Column getSubColumn() {
        return subColumn;
    }

    /** The main column's entry of a page, null when it has none. */
    public MenuEntry findEntry(int page) {
        for (MenuEntry entry : mainColumn.items) {
            if (entry.page == page) {
                return entry;
            }
        }
        return null;
    }

    /** Shows the panel and focuses the selected entry, else the first one. */
    public void show() {
        views.panel.setVisibility(View.VISIBLE);
        for (Column column : new Column[]{mainColumn, subColumn}) {
            for (MenuEntry entry : column.items) {
                if (entry.selected && entry.view != null) {
                    entry.view.requestFocus();
                    return;
                }
            }
        }
        if (!mainColumn.items.isEmpty()) {
            mainColumn.items.get(0).view.requestFocus();
        }
    }

    public void hide() {
        views.panel.setVisibility(View.GONE);
    }

    /** Makes the column's views afresh from its items. */
    public static void resetColumn(Column column) {
        column.view.removeAllViews();
        for (MenuEntry entry : column.items) {
            Button button = new Button(column.view.getContext());
            button.setText(entry.title);
            button.setOnClickListener(v -> {
                column.menu.hide();
                column.menu.screenSelector.showPage(entry.page);
            });
            entry.view = button;
            column.view.addView(button);
        }
    }

    /** Marks the entry that takes the focus when the panel shows. */
    public static void focusEntry(MenuEntry entry) {
        entry.selected = true;
    }

    public interface Listener {
        void onMenuOpened();
    }

    public static final class Views {
        public final LinearLayout panel;

        Views(Context context) {
            panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.HORIZONTAL);
            panel.setBackgroundColor(0xE0101010);
            panel.setVisibility(View.GONE);
        }
    }

    public static final class Column {
        public final List<MenuEntry> items = new ArrayList<>();
        final MainMenuWidget menu;
        final LinearLayout view;

        Column(MainMenuWidget menu) {
            this.menu = menu;
            view = new LinearLayout(menu.getContext());
            view.setOrientation(LinearLayout.VERTICAL);
            menu.views.panel.addView(view);
        }
    }
}
