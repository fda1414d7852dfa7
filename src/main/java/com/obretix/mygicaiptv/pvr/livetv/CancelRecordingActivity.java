/*
 * Reads the programme's ids from the intent extras and gets its fields from the component. It then
 * hands the confirm and dismiss buttons to listener classes, which do the cancelling and set the
 * result. ScheduledRecording carries the two ids to the confirm listener.
 */
package com.obretix.mygicaiptv.pvr.livetv;

import android.os.Bundle;
import android.widget.TextView;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.R;

import unnamed.BaseActivity;
import unnamed.CancelDismissClickListener;
import unnamed.CancelRecordingClickListener;
import unnamed.DeviceProvider;
import unnamed.RecordingService;

/**
 * Asks whether to cancel the scheduled recording of the programme ("channel_id", "program_id" and
 * "title" extras): confirm cancels it and returns OK, dismiss returns CANCELED.
 */
public class CancelRecordingActivity extends BaseActivity {
    /**
     * Holds the shared RecordingService that Component.inject sets, despite the field's name.
     */
    public RecordingService recordingRepository;
    public DeviceProvider deviceProvider;

    /** The recording to cancel. */
    public static final class ScheduledRecording {
        private final long channelId;
        private final long programId;

        ScheduledRecording(long channelId, long programId) {
            this.channelId = channelId;
            this.programId = programId;
        }

        public static long getChannelId(ScheduledRecording item) {
            return item.channelId;
        }

        public static long getProgramId(ScheduledRecording item) {
            return item.programId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_recording);
        // Injection happens before the listeners are built, so they can use the fields it sets.
        App.getComponent().inject(this);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, since getExtras() returns null without them; an id that is
        // missing reads as 0.
        ScheduledRecording item = new ScheduledRecording(extras.getLong("channel_id"), extras.getLong("program_id"));
        ((TextView) findViewById(R.id.messageText)).setText(getString(R.string.cancel_recording_message,
                extras.getString("title", "")));
        findViewById(R.id.confirmButton).setOnClickListener(new CancelRecordingClickListener(this, item));
        findViewById(R.id.dismissButton).setOnClickListener(new CancelDismissClickListener(this));
    }
}
