/*
 * A list widget for scheduled recordings that uses ScheduledRecordingsAdapter and sets both
 * inherited flags, scheduledMode and recordingMode, to true. Every constructor ends in init, so
 * each construction path gets the same adapter and flags. The controller returned by getController
 * is injected from the app component, except in the layout editor, where injection is skipped and
 * it stays null.
 */
package com.obretix.mygicaiptv.pvr.fragments;

import android.content.Context;
import android.util.AttributeSet;

import com.obretix.mygicaiptv.App;

import unnamed.OverlayController;
import unnamed.ListWidget;
import unnamed.ScheduledRecordingsAdapter;
import unnamed.RecordingItem;

/**
 * Scheduled recordings zone.
 */
public class MySchedRecordingWidget extends ListWidget<ScheduledRecordingsAdapter, RecordingItem> {

    public OverlayController scheduleRepository;

    public MySchedRecordingWidget(Context context) {
        super(context);
        init();
    }

    public MySchedRecordingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MySchedRecordingWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setAdapter(new ScheduledRecordingsAdapter(this));
        scheduledMode = true;
        recordingMode = true;

        if (!isInEditMode()) {
            App.getComponent().inject(this);
        }
    }

    @Override protected final OverlayController getController() {
        return scheduleRepository;
    }
}
