package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.BoxResources;
import stubs.StandInRule;

/**
 * The programme player (page 11) and the live player on the stand-in middleware's channel 101 (World News,
 * number 1, hour-long programmes), in a host that records what reaches the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPagesTest {
    private static final long HOUR = 3_600_000L;
    @ClassRule
    public static final StandInRule server = new StandInRule();
    /**
     * Becomes the computation scheduler in setUp, so player timers move only with tick.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Rounded down to the hour; for example, 7_500_000 / 3_600_000 = 2 gives 7_200_000.
     */
    private final long current = System.currentTimeMillis() / HOUR * HOUR;
    private List<ProgramData> programs;
    private ChannelData channel;
    /** The channel's live stream, which the provider's programme list of the channel gives. */
    private String live;
    private Host host;
    private PlaybackController player;

    /** The activity in front: records stop, Back and the loading spinner. */
    public static class Host extends FragmentActivity implements OverlayController {
        /**
         * Count of stop calls from the pages.
         */
        int stops;
        /**
         * Counts dismissOverlay calls, which the pages make on Back or stop.
         */
        int backs;
        /**
         * True between showLoading and hideLoading.
         */
        boolean loading;

        public void showPage(int page) { }
        public void showPageWithArgs(int page, Bundle args) { }
        public void showPageWithLast(int page, int lastPage, Bundle args) { }
        public void showPageWithState(int page, int lastPage, Bundle args, Bundle outArgs) { }
        public void showDefaultPage(int defaultPage) { }
        /**
         * Always reports page 15, the live player.
         */
        public int getCurrentPage() { return 15; }
        public void showOverlay(int overlayId, OverlayListener listener, Bundle args) { }
        public void dismissOverlay() { backs++; }
        public void handleBack(boolean skipCheck) { }
        public boolean isMenuVisible() { return false; }
        public void showLoading() { loading = true; }
        public void hideLoading() { loading = false; }
        public void showMessage(String message) { }
        public void saveFocus() { }
        public void restoreFocus() { }
        public boolean isActivityResumed() { return true; }
        public void startActivityFor(Request request, Bundle args) { }
        @Override public void stop() { stops++; }

        /** As MainActivity: a key that no view takes goes to the page in front. */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            Fragment page = getSupportFragmentManager().findFragmentById(android.R.id.content);
            // The key goes to the active page first; the activity's default handling runs only if
            // the page is not a PageHost or does not take the key.
            return page instanceof PageHost && ((PageHost) page).onKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
        }
    }

    @Before
    public void setUp() {
        // Installed before anything starts, so the controller's and the pages' timers use clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        server.saveDemoLogin(RuntimeEnvironment.getApplication());
        ServiceRepository repository = App.component().repository();
        // Blocks the test thread on both loads and expects the chained value to be 21.
        assertEquals(21, (int) repository.loadApi().blockingGet().s().blockingGet());
        host = Robolectric.buildActivity(Host.class).setup().get();
        // The activity scope is built around this host.
        App.activityScope(App.component().plus(new ActivityModule(host)));
        channel = repository.channels().findById(101L).get();
        // Fetched once; program(slots) searches this list by start time.
        programs = repository.database().programs().getPrograms(101L, current).toList().blockingGet();
        // The device stand-in: each stream the provider gives plays for its programme's length.
        for (ProgramData p : programs) {
            // Each duration is end minus start; an hour is 3_600_000 ms and fits in an int.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(p.streamUrl),
                new ShadowMediaPlayer.MediaInfo((int) (p.end - p.start), 0));
        }
        live = "http://127.0.0.1:" + server.httpPort() + "/tulix/live/101.m3u8";
        // The live stream is registered too, so the shadow player can open it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(live), new ShadowMediaPlayer.MediaInfo(-1, 0));
        player = App.component().player();
        // Prepared once here; every test shares this controller.
        player.prepare();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The programme that starts slots hours from the current one. */
    private ProgramData program(int slots) {
        // Needs an exact start match: with slots -2 the start must be current - 7_200_000.
        // Otherwise the test fails with slots as the message.
        for (ProgramData p : programs) {
            if (p.start == current + slots * HOUR) {
                return p;
            }
        }
        throw new AssertionError(slots);
    }

    /** Lets ms pass for the player, the timers and the main thread. */
    private void tick(long ms) {
        long t = 0;
        do {
            // Steps are at least 500 ms, or a twentieth of ms if that is larger, and never past
            // the remainder. tick(3000) takes six steps of 500 ms, and tick(HOUR) takes twenty of
            // 180_000. tick(0) runs once with a zero step and only drains the looper.
            long step = Math.min(Math.max(500, ms / 20), ms - t);
            // The looper's clock moves first, then clock, then a second drain runs what the Rx
            // timers posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            clock.advanceTimeBy(step, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            t += step;
        } while (t < ms);
    }

    /** Waits for the provider's answers, which come on other threads, to reach the main thread. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, before the final check fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private ProgramPlayerFragment openProgram(int slot, long position) throws InterruptedException {
        ProgramData program = program(slot);
        // Starts the archive playback for the programme's start and the given position on channel
        // 101. The URL is ignored and errors are only printed, so a failure shows up as the settle
        // below timing out.
        ArchivePlayback.start(host, App.component().repository(), player, 101L, program.start, position)
            .subscribe(url -> { }, Throwable::printStackTrace);
        Bundle args = new Bundle();
        args.putLong("channel_id", 101L);
        args.putSerializable("program", program);
        ProgramPlayerFragment fragment = new ProgramPlayerFragment();
        fragment.setArguments(args);
        show(fragment);
        // Returns only once the controller is playing.
        settle(() -> player.isPlaying());
        return fragment;
    }

    private void show(Fragment fragment) {
        // commitNow creates the view at once, and tick(0) runs what its start-up posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tick(0);
    }

    private static boolean press(View.OnKeyListener page, int keyCode) {
        // Only a down event is sent, with no view.
        return page.onKey(null, keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private void settlePlaying(ProgramPlayerFragment page, ProgramData program) throws InterruptedException {
        // Waits until the page has moved to the programme, the controller's URL is that
        // programme's stream, and playback is running.
        settle(() -> program.equals(page.program) && program.streamUrl.equals(player.url) && player.isPlaying());
        assertEquals(program.name, text(page, R.id.player_title));
    }

    @Test
    public void programmePlayerShowsTheProgrammeFollowsPlaybackAndHidesItsOverlay() throws Exception {
        ProgramPlayerFragment page = openProgram(-2, 0L);
        assertEquals("1 World News", text(page, R.id.player_channel));
        assertEquals(program(-2).name, text(page, R.id.player_title));
        tick(3000);
        // After 3 s the position is the programme start plus 3000 ms, within 500 ms.
        assertEquals(program(-2).start + 3000, page.binding.program.position, 500);
        assertEquals(1, page.binding.overlay.state);
        tick(2500);
        // 5.5 s in, the overlay has hidden by itself.
        assertEquals(0, page.binding.overlay.state);
        // Key-up is left alone; a navigation key brings the panel back and is consumed only then.
        assertFalse(page.onKey(null, KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_UP, 19)));
        // The first Up press brings the panel back and is consumed; the second finds it shown and
        // is not consumed.
        assertTrue(press(page, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(1, page.binding.overlay.state);
        assertFalse(press(page, KeyEvent.KEYCODE_DPAD_UP));
        // F6 sets overlay state 2, and the notification key returns it to state 1.
        assertTrue(press(page, KeyEvent.KEYCODE_F6));
        assertEquals(2, page.binding.overlay.state);
        assertTrue(press(page, KeyEvent.KEYCODE_NOTIFICATION));
        assertEquals(1, page.binding.overlay.state);
    }

    @Test
    public void rewindAndFastForwardCrossProgrammes() throws Exception {
        ProgramPlayerFragment page = openProgram(-2, 0L);
        tick(1000);
        // Within the first minute rewind plays the previous programme from a minute before its end.
        assertTrue(press(page, KeyEvent.KEYCODE_MEDIA_REWIND));
        settlePlaying(page, program(-3));
        tick(1000);
        // The previous programme opens a minute before its end; one second later that is HOUR -
        // 59_000 ms.
        assertEquals(HOUR - 59_000, player.getPosition(), 500);
        // Past the end of an ended programme fast forward plays the next one from its start.
        assertTrue(press(page, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        settlePlaying(page, program(-2));
        // Later in a programme both only seek by a minute.
        tick(90_000);
        press(page, KeyEvent.KEYCODE_MEDIA_REWIND);
        tick(0);
        // At 90 s in, rewind goes back one minute to 30 s, and fast forward returns to 90 s in the
        // same programme.
        assertEquals(30_000, player.getPosition(), 500);
        press(page, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        tick(0);
        assertEquals(program(-2), page.program);
        assertEquals(90_000, player.getPosition(), 500);
    }

    @Test
    public void fastForwardPastTheEndOfTheRunningProgrammeRestartsTheChannel() throws Exception {
        // Opens the programme running now.
        ProgramPlayerFragment page = openProgram(0, -30_000L);
        tick(1000);
        assertTrue(press(page, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        // Fast forward past the running programme switches the controller to the live stream,
        // keeps the page's programme and leaves no spinner showing.
        assertEquals(live, player.url);
        assertEquals(program(0), page.program);
        assertFalse(host.loading);
    }

    @Test
    public void aLostStreamRestartsTheChannel() throws Exception {
        ProgramPlayerFragment page = openProgram(-2, 0L);
        // A server-died error from the media player switches to the live stream, and the page
        // keeps its programme.
        shadowOf(player.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        assertEquals(live, player.url);
        assertEquals(program(-2), page.program);
    }

    @Test
    public void stopAndPlayPauseReachTheControllerAndStatusFiveMovesOn() throws Exception {
        ProgramPlayerFragment page = openProgram(-3, -5000L);
        assertTrue(press(page, KeyEvent.KEYCODE_MEDIA_STOP));
        // Stop reaches the host exactly once.
        assertEquals(1, host.stops);
        // The programme ends: status 5 plays the next one.
        tick(6000);
        settlePlaying(page, program(-2));
        // Play-pause pauses the controller, and play resumes it.
        assertTrue(press(page, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertFalse(player.isPlaying());
        assertTrue(press(page, KeyEvent.KEYCODE_MEDIA_PLAY));
        assertTrue(player.isPlaying());
        // After a player interaction the status no longer drives the page.
        tick(HOUR);
        assertEquals(program(-2), page.program);
    }

    /** OK pressed on the box (no touch screen, so the pages' focus requests take effect). */
    private void pressOk() {
        // Goes through the activity's dispatch, so the focused view takes the centre key.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        tick(0);
    }

    @Test
    @Config(shadows = BoxResources.class)
    public void okOnAPlayerButtonPressesItsKeyOnThePage() throws Exception {
        ProgramPlayerFragment programme = openProgram(-2, 0L);
        // The main button has focus when the programme page opens, and OK on it pauses playback.
        assertTrue(programme.binding.mainButton.isFocused());
        pressOk();
        assertFalse(player.isPlaying());
        // The programme page is removed so the live page is the only one in the content frame.
        host.getSupportFragmentManager().beginTransaction().remove(programme).commitNow();
        LiveTvPlayerFragment live = openLive(101L);
        live.binding.stopButton.requestFocus();
        pressOk();
        // OK on the live stop button reaches the host as one overlay dismissal.
        assertEquals(1, host.backs);
    }

    @Test
    public void programmePlayerWithoutProgrammeFails() {
        Bundle args = new Bundle();
        args.putLong("channel_id", 101L);
        ProgramPlayerFragment fragment = new ProgramPlayerFragment();
        fragment.setArguments(args);
        // Without a programme argument, showing the page throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> show(fragment));
    }

    private LiveTvPlayerFragment openLive(long channelId) {
        Bundle args = new Bundle();
        args.putLong("channel_id", channelId);
        // Every live page opened here gets the running programme as its programme argument.
        args.putSerializable("program", program(0));
        LiveTvPlayerFragment fragment = new LiveTvPlayerFragment();
        fragment.setArguments(args);
        show(fragment);
        return fragment;
    }

    @Test
    public void livePlayerPlaysTheStreamWithItsHeaderAndTimeBar() {
        LiveTvPlayerFragment page = openLive(101L);
        // The controller plays the programme's stream URL, not the registered live URL.
        assertEquals(program(0).streamUrl, player.url);
        assertTrue(player.isPlaying());
        assertEquals("1 World News", text(page, R.id.live_channel));
        int progress = page.binding.timeBar.getProgress();
        tick(1000);
        // One second later the time bar has moved by about one step, within 1.
        assertEquals(progress + 1, page.binding.timeBar.getProgress(), 1);
        // An unknown channel gives the header "0 ".
        assertEquals("0 ", text(openLive(999L), R.id.live_channel));
    }

    @Test
    public void livePlayerKeysChangeTheOverlayMode() {
        LiveTvPlayerFragment page = openLive(101L);
        // 19 is Up; onKey passes it on.
        assertFalse(page.onKey(null, 19, new KeyEvent(KeyEvent.ACTION_DOWN, 19)));
        // 83 (notification key) sets mode 2, and 136 (F6) returns it to mode 1.
        assertTrue(page.onKeyEvent(83, new KeyEvent(KeyEvent.ACTION_DOWN, 83)));
        assertEquals(2, page.binding.overlay.mode);
        assertTrue(page.onKeyEvent(136, new KeyEvent(KeyEvent.ACTION_DOWN, 136)));
        assertEquals(1, page.binding.overlay.mode);
        // Down while the overlay is in mode 1 is not taken.
        assertFalse(page.onKeyEvent(20, new KeyEvent(KeyEvent.ACTION_DOWN, 20)));
        tick(5000);
        assertEquals(0, page.binding.overlay.mode);
        // After 5 s the overlay is in mode 0, and then Down is taken and shows mode 1 again.
        assertTrue(page.onKeyEvent(20, new KeyEvent(KeyEvent.ACTION_DOWN, 20)));
        assertEquals(1, page.binding.overlay.mode);
        // 85 (play-pause) pauses, and 86 (stop) reaches the host as one overlay dismissal.
        assertTrue(page.onKeyEvent(85, new KeyEvent(KeyEvent.ACTION_DOWN, 85)));
        assertFalse(player.isPlaying());
        assertTrue(page.onKeyEvent(86, new KeyEvent(KeyEvent.ACTION_DOWN, 86)));
        assertEquals(1, host.backs);
    }
}
