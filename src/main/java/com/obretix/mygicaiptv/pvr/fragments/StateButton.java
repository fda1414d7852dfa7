/*
 * A button that keeps a selected id/label Value and displays that label as its text. setValue
 * accepts either a Value or any LabeledItem, which is copied into a new Value, so getValue returns
 * the id and label captured at that moment. getValue returns null until setValue is first called.
 */
package com.obretix.mygicaiptv.pvr.fragments;

import android.content.Context;
import android.util.AttributeSet;

import com.obretix.mygicaiptv.widgets.MyButton;

import unnamed.LabeledItem;

public class StateButton extends MyButton {
    private Value currentValue;

    /**
     * Simple id/label value shown by the button.
     */
    public final static class Value implements LabeledItem {
        private long valueId;
        String label;

        public Value(LabeledItem value) {
            this.valueId = value.getId();
            this.label = value.getLabel();
        }

        public Value(long valueId, String label) {
            this.valueId = valueId;
            this.label = label;
        }

        @Override public final long getId() {
            return valueId;
        }

        @Override public final String getLabel() {
            return label;
        }
    }


    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Value getValue() {
        return currentValue;
    }

    /**
     * value must not be null, since its label is read right away to set the text.
     */
    public void setValue(Value value) {
        this.currentValue = value;
        setText(value.label);
    }

    public void setValue(LabeledItem value) {
        setValue(new Value(value));
    }


}
