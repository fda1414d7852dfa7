/*
 * Drives a reminder overlay fragment inside a small host activity and checks what it shows, where
 * focus goes and what Enter, centre and Back do for play reminders (type 1) and record reminders
 * (type 2). setUp adds a channel with id 5, attaches the fragment synchronously and puts focus on
 * a plain button. Each test then posts reminders through the app's reminder stream and idles the
 * main looper so they reach the fragment. Countdowns are read only after both sleeping real time
 * and advancing the looper clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StandInRule;

@RunWith(RobolectricTestRunner.class)
public class ReminderMessageFragmentTest {
    @ClassRule
    public static final StandInRule server = new StandInRule();

    /** Hosts the fragment as MainActivity does: its pages and the page changes. */
    public static class Host extends FragmentActivity implements OverlayController, FragmentObservable {
        /**
         * Page numbers pushed here reach the fragment through getPageObservable; the last test
         * sends 3 to close an open reminder.
         */
        final PublishSubject<Integer> pages = PublishSubject.create();
        /**
         * Every page passed to showPage, in call order, so tests can assert that Enter opened page
         * 2 or that nothing was opened.
         */
        final List<Integer> shown = new ArrayList<>();
        /**
         * A focusable view outside the reminder panel; tests focus it first and check that it gets
         * focus back after Back.
         */
        Button button;

        @Override protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout content = new FrameLayout(this);
            // setUp adds the fragment into this id, so the frame must carry it before
            // setContentView.
            content.setId(R.id.content_frame);
            button = new Button(this);
            content.addView(button);
            setContentView(content);
        }

        @Override public PublishSubject<Integer> getPageObservable() { return pages; }
        @Override public void showPage(int page) { shown.add(page); }
        /**
         * The remaining controller methods do nothing or return fixed values (page 0, menu hidden,
         * activity resumed), so only showPage and the page stream affect the tests.
         */
        @Override public void showPageWithArgs(int page, Bundle args) { }
        @Override public void showPageWithLast(int page, int lastPage, Bundle args) { }
        @Override public void showPageWithState(int page, int lastPage, Bundle args, Bundle outArgs) { }
        @Override public void showDefaultPage(int defaultPage) { }
        @Override public int getCurrentPage() { return 0; }
        @Override public void showOverlay(int overlayId, OverlayListener listener, Bundle args) { }
        @Override public void dismissOverlay() { }
        @Override public void handleBack(boolean skipCheck) { }
        @Override public boolean isMenuVisible() { return false; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(String message) { }
        @Override public void saveFocus() { }
        @Override public void restoreFocus() { }
        @Override public boolean isActivityResumed() { return true; }
        @Override public void startActivityFor(Request request, Bundle args) { }
    }

    private App.Component app;
    private Host host;
    private RecordingItem recording;

    @Before
    public void setUp() {
        app = App.component();
        // The player is initialised before the fragment exists, because the play test later reads
        // its live state and URL.
        app.player().init();
        // Channel 5, named News, is the channel that record reminders and most play reminders in
        // these tests refer to.
        app.repository().channelDao().channels.add(new ChannelData(5, 1, 5, "News", "", "http://127.0.0.1:1/news", false, false));
        // setup() runs the activity through create, start and resume, so the fragment is added to
        // a resumed host.
        host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment before the first post; a plain commit would leave the
        // transaction pending.
        host.getSupportFragmentManager().beginTransaction()
                .add(R.id.content_frame, new ReminderMessageFragment()).commitNow();
        // Focus starts on the button so tests can see the panel take focus when shown and hand it
        // back when dismissed.
        host.button.requestFocus();
    }

    /**
     * Every reminder is titled Film with id 77; idle() then runs everything queued on the main
     * looper, so the fragment has received the reminder by the time post returns.
     */
    private void post(int type, long channelId, long startTime) {
        app.reminders.post(new ReminderMessage(type, "Film", channelId, 77, startTime));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text() {
        return ((TextView) host.findViewById(R.id.messageText)).getText().toString();
    }

    private boolean showing() {
        // Showing means the panel's parent view is VISIBLE; the panel's own visibility is not
        // checked.
        return ((View) host.findViewById(R.id.messagePanel).getParent()).getVisibility() == View.VISIBLE;
    }

    private void press(int keyCode) {
        // Only a key-down event is sent, straight to the panel, without passing through the
        // activity.
        host.findViewById(R.id.messagePanel).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private RecordingItem schedule(long start) {
        // The item uses channel 5, the same 77 and title that post uses, and lasts 60000 ms from
        // start; the tests post their record reminders with this same start.
        RecordingItem item = new RecordingItem(new DeviceProvider(host).getDeviceId(), 5, 77, "Film", "", start, start + 60000, null);
        app.recorder.record(item);
        return item;
    }

    @Test
    public void playReminderShowsAndEnterPlaysItsChannelsLiveStreamOnPage2() throws Exception {
        // base is the prefix against which the expected live stream URL is checked.
        String base = server.saveDemoLogin(host);
        // Login must give 21, the value the provider tests expect from a successful login.
        assertEquals(21, (int) app.repository().loadApi().blockingGet().s().blockingGet());
        // Channel 101 is not in setUp's list; its name and category are expected to come from the
        // categories read here.
        app.repository().channels().categories();
        post(1, 101, System.currentTimeMillis());
        assertTrue(showing());
        assertEquals("Play reminder: Film on World News", text());
        assertTrue(host.findViewById(R.id.messagePanel).isFocused());

        // Enter on a play reminder hides the panel, opens page 2, plays the channel's live stream
        // and stores the channel and its category as the last ones used.
        press(KeyEvent.KEYCODE_ENTER);
        assertFalse(showing());
        assertEquals(List.of(2), host.shown);
        assertTrue(app.player().isLive());
        assertEquals(base + "live/101.m3u8", app.player().url);
        assertEquals(Long.valueOf(101), app.repository().database().settings().lastChannelId);
        assertEquals(Long.valueOf(1), app.repository().database().settings().lastCategoryId);
    }

    @Test
    public void recordReminderCountsDownAndConfirmsAtZero() throws Exception {
        // With 2300 ms left the text expects 2 s, and after about one more second it expects 1 s,
        // which is consistent with whole seconds rounded down.
        long start = System.currentTimeMillis() + 2300;
        RecordingItem item = schedule(start);
        post(2, 5, start);
        assertEquals("Record reminder: Film on News in 2 s", text());

        // Real time has to pass as well as looper time before the next tick is read.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Record reminder: Film on News in 1 s", text());
        assertFalse(item.confirmed);

        // Sleeps until the start time has passed on the wall clock; max(0, …) keeps the argument
        // non-negative, since Thread.sleep rejects negative values.
        Thread.sleep(Math.max(0, start - System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // At zero the scheduled recording is confirmed and the panel closes without any key press.
        assertTrue(item.confirmed);
        assertFalse(showing());
    }

    @Test
    public void enterConfirmsARecordingAndBackDismissesOneAndGivesFocusBack() {
        long start = System.currentTimeMillis() + 600000;
        RecordingItem confirmed = schedule(start);
        post(2, 5, start);
        // The centre key confirms just as Enter does.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(confirmed.confirmed);
        assertFalse(showing());

        // A second reminder for the same start, dismissed this time with Back.
        post(2, 5, start);
        press(KeyEvent.KEYCODE_BACK);
        assertFalse(showing());
        // Back returns focus to the button focused in setUp and removes the scheduled recording
        // from the recorder's list.
        assertTrue(host.button.isFocused());
        assertFalse(app.recorder.recordings.contains(confirmed));
    }

    @Test
    public void enterOrANewerReminderStopsTheCountdownAndARemovedFragmentStopsWatching() throws Exception {
        long start = System.currentTimeMillis() + 1200;
        schedule(start);
        post(2, 5, start);
        // counted keeps the text shown after Enter; after a second of real and looper time it must
        // be unchanged.
        press(KeyEvent.KEYCODE_ENTER);
        String counted = text();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(counted, text());

        long second = System.currentTimeMillis() + 1200;
        RecordingItem item = schedule(second);
        post(2, 5, second);
        // A play reminder posted right after a new record reminder replaces it, and that record
        // item stays unconfirmed even after its start has passed.
        post(1, 5, System.currentTimeMillis());
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(item.confirmed);
        assertEquals("Play reminder: Film on News", text());
        assertTrue(showing());

        // Once the fragment is removed, the reminders subject must have no observers left, so
        // removal ends the fragment's subscription.
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().findFragmentById(R.id.content_frame)).commitNow();
        assertFalse(((PublishSubject<?>) app.reminders.reminders()).hasObservers());
    }

    @Test
    public void unknownChannelShowsNaAndPlaysNothingAndAPageChangeClosesTheReminder() {
        // Channel 999 is in neither list, so the name falls back to N/A and Enter only closes the
        // panel.
        post(1, 999, System.currentTimeMillis());
        assertEquals("Play reminder: Film on N/A", text());
        press(KeyEvent.KEYCODE_ENTER);
        assertFalse(showing());
        assertTrue(host.shown.isEmpty());

        post(1, 5, System.currentTimeMillis());
        // A page change pushed through the host's subject closes an open reminder once the looper
        // runs.
        host.pages.onNext(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showing());
    }

    @Test
    public void aRecordingScheduledWithinAMinuteAsksToBeConfirmed() {
        // Subscribing before scheduling lets awaitCount block until one reminder has been emitted,
        // before the looper delivers it to the fragment.
        TestObserver<ReminderMessage> posted = app.reminders.reminders().test();
        long now = System.currentTimeMillis();
        // Starting 30500 ms ahead shows 30 s; with the nulls passed here, the title shown is the
        // channel's name, News.
        app.recordingService().schedule(app.repository().channelDao().channels.get(0), null, now + 30500, now + 90000, null)
                .blockingGet();
        posted.awaitCount(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Record reminder: News on News in 30 s", text());
    }
}
