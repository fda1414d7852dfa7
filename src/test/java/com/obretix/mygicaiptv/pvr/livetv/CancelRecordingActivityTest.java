/*
 * Tests the dialog that cancels a scheduled recording. setUp schedules a recording for channel 7
 * and programme 3 and keeps the recorder's list, which the tests inspect after each click. start
 * opens the activity with channel id, programme id and title extras. click performs the click and
 * then idles the main looper. The tests cover confirming, dismissing, and confirming for a
 * programme that has no recording.
 */
package com.obretix.mygicaiptv.pvr.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.ChannelData;
import unnamed.ProgramData;
import unnamed.RecordingItem;

@RunWith(RobolectricTestRunner.class)
public class CancelRecordingActivityTest {
    private List<RecordingItem> recordings;

    @Before
    public void setUp() {
        App.getComponent().recordingService().schedule(new ChannelData(7, 5, 12, "News", "", "http://news", false,
                false), new ProgramData(3, "p3", "Evening news", "", 1000L, 2000L, ""), 1000L, 2000L, null).blockingGet();
        // The tests rely on this being the same list that the recorder changes, since it is read
        // again after the clicks.
        recordings = App.getComponent().recorder.recordings;
    }

    private CancelRecordingActivity start(long programId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelRecordingActivity.class)
                .putExtra("channel_id", 7L).putExtra("program_id", programId).putExtra("title", "Evening news");
        return Robolectric.buildActivity(CancelRecordingActivity.class, intent).setup().get();
    }

    /**
     * Idling the main looper runs anything the click posted there before the checks read the list
     * or the finishing state.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmCancelsTheRecordingAndReturnsOk() {
        CancelRecordingActivity activity = start(3);
        // The message is built from the title extra.
        assertEquals("Cancel the recording of Evening news?",
                ((TextView) activity.findViewById(R.id.messageText)).getText().toString());
        click(activity, R.id.confirmButton);
        assertTrue(recordings.isEmpty());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void dismissReturnsCanceledAndKeepsTheRecording() {
        CancelRecordingActivity activity = start(3);
        click(activity, R.id.dismissButton);
        assertEquals(1, recordings.size());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void failedCancelLeavesItOpen() {
        // Only programme 3 was scheduled, so cancelling programme 4 fails. The recording stays and
        // the dialog stays open.
        CancelRecordingActivity activity = start(4);
        click(activity, R.id.confirmButton);
        assertEquals(1, recordings.size());
        assertFalse(activity.isFinishing());
    }
}
