/*
 * Adds nothing to TextView; its single constructor is the one layout inflation uses.
 */
package com.obretix.mygicaiptv.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view.
 */
public class MyTextView extends TextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
