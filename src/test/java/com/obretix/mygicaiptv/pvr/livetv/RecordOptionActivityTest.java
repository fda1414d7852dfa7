/*
 * Tests the dialog for choosing a recording's start, end and storage. setUp computes base, the
 * current time rounded down to a 10-minute step, and adds two channels in category 5 to the
 * channel list. start opens the activity for channel 7, optionally with a programme. press sends a
 * key-down to a list and idles the main looper. addVolume registers storage volumes with the
 * shadow StorageManager. The tests check the list contents, how the end follows the start, the
 * duration and summary text, and what the record and cancel buttons produce.
 */
package com.obretix.mygicaiptv.pvr.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.KeyEvent;
import android.view.View;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.widgets.custom.list.SideScrollList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.util.List;

import unnamed.ChannelData;
import unnamed.ProgramData;
import unnamed.RecordingItem;

@RunWith(RobolectricTestRunner.class)
public class RecordOptionActivityTest {
    /**
     * Ten minutes in milliseconds, which is 600000. This is the spacing of the time lists.
     */
    private static final long STEP = 10 * 60 * 1000L;
    private long base;

    @Before
    public void setUp() {
        // For example, 10:37 rounds down to 10:30. The list values are compared against multiples
        // of STEP from here.
        base = System.currentTimeMillis() / STEP * STEP;
        // The activity looks up channel 7 in category 5 among these, to show the name "News" and
        // the number 12.
        List<ChannelData> channels = App.getComponent().repository().channelDao().channels;
        channels.add(new ChannelData(6, 5, 11, "Sports", "", "http://sports", false, false));
        channels.add(new ChannelData(7, 5, 12, "News", "", "http://news", false, false));
    }

    private RecordOptionActivity start(ProgramData program) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordOptionActivity.class)
                .putExtra("category_id", 5L).putExtra("channel_id", 7L);
        if (program != null) {
            intent.putExtra("program", program);
        }
        return Robolectric.buildActivity(RecordOptionActivity.class, intent).setup().get();
    }

    private static void press(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long value(SideScrollList list, int index) {
        // getItem returns an optional value, so get fails when the index is past the end of the
        // list.
        return list.getItem(index).get().value;
    }

    /**
     * Creates a directory under the cache directory for the volume, then registers it with its
     * label, mount state and primary flag. The stored recording path can then be matched against
     * the directory name.
     */
    private static void addVolume(String id, String label, String state, boolean primary) {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), id);
        dir.mkdirs();
        shadowOf(context.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder(id, dir, label, Process.myUserHandle(), state).setIsPrimary(primary).build());
    }

    @Test
    public void showsChannelAndListsThenRecordsTheChosenSpan() {
        // Three volumes are added: the primary one mounted, one unmounted device, and one mounted
        // device.
        addVolume("emulated", "Internal shared storage", Environment.MEDIA_MOUNTED, true);
        addVolume("usb1", "USB drive", Environment.MEDIA_UNMOUNTED, false);
        addVolume("usb2", "SD card", Environment.MEDIA_MOUNTED, false);
        long before = System.currentTimeMillis();
        // The programme runs 10 steps (100 minutes) from base.
        RecordOptionActivity activity = start(new ProgramData(3, "p3", "Evening news", "", base, base + 10 * STEP, ""));

        assertEquals("News", activity.binding.channelName.getText().toString());
        assertEquals("12", activity.binding.channelNumber.getText().toString());
        SideScrollList startList = activity.binding.startList, endList = activity.binding.endList;
        // Now, then 10-minute steps from now rounded down; the end list opens with the programme's end.
        assertTrue(value(startList, 0) >= before && value(startList, 0) <= System.currentTimeMillis());
        // Index k holds base + k*STEP. There are 60 entries in all, so the last is base + 59
        // steps, and index 60 is absent.
        assertEquals(base + STEP, value(startList, 1));
        assertEquals(base + 59 * STEP, value(startList, 59));
        assertFalse(startList.getItem(60).isPresent());
        // Index 0 is the programme's end at base + 10 steps. From index 1 the end list follows the
        // same steps as the start list.
        assertEquals(base + 10 * STEP, value(endList, 0));
        assertEquals(base + STEP, value(endList, 1));
        // Internal storage first, then the devices; the mounted one is chosen.
        SideScrollList storage = activity.binding.storageList;
        // The primary volume gets the fixed label "Internal storage". The devices show their own
        // label followed by a parenthesised part.
        assertEquals("Internal storage", storage.getItem(0).get().label);
        assertTrue(storage.getItem(1).get().label.startsWith("USB drive ("));
        assertTrue(storage.getItem(2).get().label.startsWith("SD card ("));
        assertFalse(storage.getItem(3).isPresent());
        assertEquals(2, storage.position);
        // "SD card (" is 9 characters long, so the shown text is compared up to the parenthesis
        // only.
        assertEquals("SD card (", storage.getText().toString().substring(0, 9));

        // Nine presses move the end from index 0 to index 9, which is base + 9 steps. One press
        // moves the start to index 1, which is base + STEP. The span is 8 steps, or 80 minutes,
        // shown as 01:20:00.
        for (int i = 0; i < 9; i++) {
            press(endList, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(startList, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("01:20:00", activity.binding.durationText.getText().toString());
        assertTrue(activity.summary.startsWith("Record News from "));
        // The summary ends with the length in minutes and the channel URL.
        assertTrue(activity.summary.contains("(80 min)\nhttp://news"));
        assertEquals(activity.summary, activity.binding.summaryText.getText().toString());

        activity.binding.recordButton.performClick();
        List<RecordingItem> recorded = App.getComponent().recorder.recordings;
        assertEquals(1, recorded.size());
        RecordingItem item = recorded.get(0);
        assertEquals(7, item.channelId);
        assertEquals(3, item.programId);
        // The recording keeps the chosen span, not the programme's, and is stored on the usb2
        // directory.
        assertEquals(base + STEP, item.start);
        assertEquals(base + 9 * STEP, item.end);
        assertTrue(item.storage.endsWith("usb2"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endMustBeAfterStartAndFollowsIt() {
        RecordOptionActivity activity = start(null);
        SideScrollList startList = activity.binding.startList, endList = activity.binding.endList;
        // Without a programme the end list starts at the first step.
        assertEquals(base + STEP, value(endList, 0));
        // Three presses put the start at base + 3 steps. Without a programme, end index k is base
        // + (k+1) steps. The end at base + STEP is therefore pushed to index 3, base + 4 steps, a
        // 10-minute span.
        for (int i = 0; i < 3; i++) {
            press(startList, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // The end sat before the new start: it moves along.
        assertEquals(3, endList.position);
        assertEquals("00:10:00", activity.binding.durationText.getText().toString());
        // Index 2 would be base + 3 steps, equal to the start, so the press leaves the end at
        // index 3.
        press(endList, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("an end equal to the start is refused", 3, endList.position);
        // Once the start is back at base + 2 steps, the end can drop to base + 3 steps, again a
        // 10-minute span.
        press(startList, KeyEvent.KEYCODE_DPAD_LEFT);
        press(endList, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(2, endList.position);
        assertEquals("00:10:00", activity.binding.durationText.getText().toString());
    }

    @Test
    public void recordRefusesAProgrammeThatEndedBeforeTheStart() {
        // The programme ended one step before base, so before any start on offer. Recording is
        // refused, nothing is scheduled, and the dialog stays open.
        RecordOptionActivity activity = start(new ProgramData(3, "p3", "Past", "", base - 3 * STEP, base - STEP, ""));
        activity.binding.recordButton.performClick();
        assertTrue(App.getComponent().recorder.recordings.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelClosesWithoutRecording() {
        RecordOptionActivity activity = start(null);
        // No volumes are added in this test, so the storage list holds only the internal entry.
        assertEquals("Internal storage", activity.binding.storageList.getText().toString());
        assertFalse(activity.binding.storageList.getItem(1).isPresent());
        activity.binding.cancelButton.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(App.getComponent().recorder.recordings.isEmpty());
    }
}
