/*
 * Tests the recorded and scheduled recording list widgets and the StateButton. Host is an activity
 * implementing OverlayController with empty methods, so the widgets have a controller to find. The
 * list test schedules one past and one future recording through the app's recording service. It
 * then attaches both widgets to the host's content view and reads each row's text from their
 * adapters. The StateButton test checks the label and value after setting an arbitrary LabeledItem
 * and then a StateButton.Value.
 */
package com.obretix.mygicaiptv.pvr.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obretix.mygicaiptv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.ChannelData;
import unnamed.LabeledItem;
import unnamed.OverlayController;
import unnamed.OverlayListener;
import unnamed.ProgramData;

@RunWith(RobolectricTestRunner.class)
public class RecordingListsTest {
    /** The activity that hosts the lists, as the main activity does. */
    public static class Host extends Activity implements OverlayController {
        public void showPage(int page) { }
        public void showPageWithArgs(int page, Bundle args) { }
        public void showPageWithLast(int page, int lastPage, Bundle args) { }
        public void showPageWithState(int page, int lastPage, Bundle args, Bundle outArgs) { }
        public void showDefaultPage(int defaultPage) { }
        public int getCurrentPage() { return 0; }
        public void showOverlay(int overlayId, OverlayListener listener, Bundle args) { }
        public void dismissOverlay() { }
        public void handleBack(boolean skipCheck) { }
        public boolean isMenuVisible() { return false; }
        public void showLoading() { }
        public void hideLoading() { }
        public void showMessage(String message) { }
        public void saveFocus() { }
        public void restoreFocus() { }
        public boolean isActivityResumed() { return true; }
        public void startActivityFor(Request request, Bundle args) { }
    }

    /**
     * Builds the row with a null convertView and casts it to TextView, so each row is expected to
     * be a single TextView.
     */
    private static String text(android.widget.ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void listsShowRecordedAndScheduledRecordings() {
        // Rounding down to a whole minute keeps the recording times on minute boundaries, matching
        // the "HH:mm" strings formatted below. For example, 10:37:45 becomes 10:37:00.
        long hour = 3600_000L, now = System.currentTimeMillis() / 60000 * 60000;
        ChannelData news = new ChannelData(7, 5, 12, "News", "", "http://news", false, false);
        // This span from two hours ago to one hour ago, with a programme, is expected in the
        // recorded list. blockingGet waits for the scheduling to finish before the widgets are
        // built.
        App.getComponent().recordingService().schedule(news, new ProgramData(3, "p3", "Morning news", "", 0, 0, ""),
                now - 2 * hour, now - hour, null).blockingGet();
        // This future span has no programme and a storage path, and is expected in the scheduled
        // list.
        App.getComponent().recordingService().schedule(news, null, now + hour, now + 2 * hour, "/mnt/usb").blockingGet();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MyRecordingsListWidget recorded = new MyRecordingsListWidget(host);
        MySchedRecordingWidget scheduled = new MySchedRecordingWidget(host);
        LinearLayout root = new LinearLayout(host);
        root.addView(recorded);
        root.addView(scheduled);
        // The widgets are placed in the host's content view before their adapters are read.
        host.setContentView(root);

        assertSame(host, recorded.getController());
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        assertEquals(1, recorded.getAdapter().getCount());
        // The recorded row is the programme title, the start date and time, and the length in
        // minutes, separated by two spaces. The one-hour span gives "60 min".
        assertEquals("Morning news  " + date.format(now - 2 * hour) + "  60 min", text(recorded, 0));
        assertEquals(1, scheduled.getAdapter().getCount());
        // With no programme, the scheduled row shows the channel name, the full start date, and
        // only the time of the end.
        assertEquals("News  " + date.format(now + hour) + " - " + new SimpleDateFormat("HH:mm", Locale.US)
                .format(now + 2 * hour), text(scheduled, 0));
    }

    @Test
    public void stateButtonShowsItsValuesLabel() {
        StateButton button = new StateButton(Robolectric.buildActivity(Host.class).setup().get());
        // Any LabeledItem is accepted. getValue returns the item set, so its id of 2 is read back.
        button.setValue(new LabeledItem() {
            public long getId() { return 2; }
            public String getLabel() { return "Scheduled"; }
        });
        assertEquals("Scheduled", button.getText().toString());
        assertEquals(2, button.getValue().getId());
        button.setValue(new StateButton.Value(1, "Recorded"));
        assertEquals("Recorded", button.getText().toString());
    }
}
