/*
 * A list widget for finished recordings that uses RecordingsAdapter and sets the inherited flags
 * scheduledMode to false and recordingMode to true. Every constructor ends in init, so each
 * construction path gets the same adapter and flags. The controller returned by getController is
 * injected from the app component, except in the layout editor, where injection is skipped and it
 * stays null.
 */
package com.obretix.mygicaiptv.pvr.fragments;

import android.content.Context;
import android.util.AttributeSet;

import com.obretix.mygicaiptv.App;

import unnamed.OverlayController;
import unnamed.ListWidget;
import unnamed.RecordingsAdapter;
import unnamed.RecordingItem;

/**
 * Recordings zone list
 */
public class MyRecordingsListWidget extends ListWidget<RecordingsAdapter, RecordingItem> {

    public OverlayController recordingRepository;

    public MyRecordingsListWidget(Context context) {
        super(context);
        init();
    }

    public MyRecordingsListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRecordingsListWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setAdapter(new RecordingsAdapter(this));
        scheduledMode = false;
        recordingMode = true;

        if (!isInEditMode()) {
            App.getComponent().inject(this);
        }
    }

    @Override protected final OverlayController getController() {
        return recordingRepository;
    }
}
