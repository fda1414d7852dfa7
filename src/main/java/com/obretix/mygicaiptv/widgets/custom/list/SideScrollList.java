package com.obretix.mygicaiptv.widgets.custom.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.ItemFunction;

/**
 * A focusable list that shows one item at a time; the left and right keys scroll it, one item per press,
 * to an item that the select condition accepts. Each scroll emits the new position.
 */
public class SideScrollList extends TextView {

    /** An item: its value and the label shown. */
    public static class Item {
        public final long value;
        public final String label;

        public Item(long value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    public int position;
    private List<Item> items = new ArrayList<>();
    private ItemFunction selectCondition = item -> true;
    private final PublishSubject<Integer> onScroll = PublishSubject.create();

    public SideScrollList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public void setItems(List<Item> items) {
        this.items = items;
        setPosition(0);
    }

    public void setPosition(int position) {
        this.position = position;
        setText(getSelectedItem().map(item -> item.label).orElse(""));
    }

    public Optional<Item> getItem(int index) {
        return index >= 0 && index < items.size() ? Optional.of(items.get(index)) : Optional.empty();
    }

    public Optional<Item> getSelectedItem() {
        return getItem(position);
    }

    public Observable<Integer> getOnScroll() {
        return onScroll;
    }

    /** The condition gets the item to scroll to and answers whether it may be selected. */
    public void setSelectCondition(ItemFunction condition) {
        selectCondition = condition;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            int next = position + (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1);
            Optional<Item> item = getItem(next);
            if (item.isPresent() && (Boolean) selectCondition.apply(item.get())) {
                setPosition(next);
                onScroll.onNext(next);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
