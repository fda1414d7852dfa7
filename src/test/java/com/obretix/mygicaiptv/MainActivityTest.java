/*
 * Robolectric tests that drive MainActivity against an HTTP server supplied by the class rule.
 * start points the API and update preferences at that server's port, builds the activity through
 * its full setup and waits until the first page fragment is resumed. Logins and fetches finish on
 * other threads, so settle repeatedly drains the main looper until a condition holds. press
 * dispatches synthetic key events and texts flattens a view tree into text for content checks.
 * tearDown takes the last activity off the process-wide default EventBus, so it does not receive
 * posts from later tests.
 */
package com.obretix.mygicaiptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import io.reactivex.Notification;
import io.reactivex.subjects.PublishSubject;
import stubs.StandInRule;
import unnamed.AccountStatusFragment;
import unnamed.ApiException;
import unnamed.DetailDashboardFragment;
import unnamed.DetailsOverlay;
import unnamed.HostsFragment;
import unnamed.OptionsOverlay;
import unnamed.OverlayController;
import unnamed.OverlayFragment;
import unnamed.PageChangeRequest;
import unnamed.QuitOverlay;
import unnamed.ReleaseInfo;
import unnamed.RemoveFragmentRequested;
import unnamed.SettingsFragment;
import unnamed.SimpleDashboardFragment;
import unnamed.TvNavigatorFragment;
import unnamed.UpdateOverlay;
import unnamed.VodFragment;
import unnamed.VodListFragment;
import unnamed.ProviderStatus;

/** MainActivity's jobs, run against the stand-in server (the Tulix middleware and the update server). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One server serves the whole class: it is started before the first test and shared by all of
     * them, and each start reads its port again.
     */
    @ClassRule
    public static final StandInRule server = new StandInRule();

    /**
     * Only the most recently started activity is kept here, so tearDown can unregister only that
     * one; a test that starts a second activity must unregister the first itself.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start(String user, Intent intent) {
        String base = "http://127.0.0.1:" + server.httpPort() + "/";
        // commit writes synchronously, so these values are stored before setup runs the activity's
        // lifecycle and it logs in with them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("api_url", base + "tulix/").putString("update_url", base)
                .putString("user", user).putString("password", "demo").commit();
        // setup runs create, start, post-create, resume and makes the window visible, but the
        // login answer can still be pending afterwards.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // The first page is only chosen after the login reply, hence the wait for a resumed
        // fragment rather than for setup alone.
        settle(() -> activity.currentFragment != null && activity.currentFragment.isResumed());
        return activity;
    }

    @After
    public void tearDown() {
        // controller is still null when a test fails before calling start.
        if (controller != null) {
            EventBus.getDefault().unregister(controller.get());
        }
    }

    private MainActivity start() {
        return start("demo", new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Runs the main looper until the condition holds (tasks come from other threads too). */
    private static void settle(BooleanSupplier condition) {
        // The deadline is 10 s of wall-clock time; when it passes, the test fails with "timed out"
        // instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after each idle pass, so one that already holds returns
            // without any sleep.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The pause gives worker threads time to post their results to the main looper
                // before the next idle pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    private static void show(MainActivity activity, int page) {
        activity.showPage(page);
        // This waits only for the new fragment to resume; callers check currentPage themselves.
        settle(() -> activity.currentFragment.isResumed());
    }

    /**
     * Sends a key down, an optional long-press repeat and the key up, draining the looper so that
     * handlers posted by the keys run before the caller's assertions.
     */
    private static void press(Activity activity, int code, boolean longPress) {
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0);
        activity.dispatchKeyEvent(down);
        if (longPress) {
            // A repeat at 600 ms with repeat count 1 and FLAG_LONG_PRESS is the event the activity
            // sees as a long press; the idle lets its handler run before the key up arrives.
            activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, now + 600, 1, KeyEvent.FLAG_LONG_PRESS));
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that appends each TextView's text followed by a newline, so "1.4.2\nFaster
     * guide" matches two text views that come one after the other.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void startLogsInAndShowsTheDashboardWithTheNotification() {
        MainActivity activity = start();

        // With the default configuration, a successful login lands on page 9.
        assertEquals(9, activity.currentPage);
        assertTrue(activity.currentFragment instanceof SimpleDashboardFragment);
        assertEquals(R.id.content_frame, ((View) activity.currentFragment.getView().getParent()).getId());
        // The background image is checked by the resource it was created from.
        assertEquals(R.drawable.background_page_9,
                shadowOf(((android.widget.ImageView) activity.findViewById(R.id.background)).getDrawable()).getCreatedFromResId());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertEquals("Notification title",
                shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));

        // A large screen gets the detail dashboard; the brands that start on page 2 start there
        RuntimeEnvironment.setQualifiers("+xlarge");
        show(activity, 9);
        assertTrue(activity.currentFragment instanceof DetailDashboardFragment);
        // The second start below replaces controller, so this first activity has to leave the bus
        // here.
        EventBus.getDefault().unregister(activity);
        // The brand is read from a system property; the finally block clears it so that later
        // tests in the same JVM start without it.
        System.setProperty("brand", "GOOTV");
        try {
            MainActivity gootv = start();
            assertEquals(2, gootv.currentPage);
            assertTrue(gootv.currentFragment instanceof HostsFragment);
        } finally {
            System.clearProperty("brand");
        }
    }

    @Test
    public void refusedLoginOpensPage8WithTheErrorAndStatusCodesShowTheirMessages() {
        // The server refuses user "nobody", so the activity opens page 8 with the error text and
        // reports code -2.
        MainActivity activity = start("nobody", new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        assertEquals(8, activity.currentPage);
        assertTrue(activity.currentFragment instanceof AccountStatusFragment);
        assertEquals("Wrong user name or password\n", texts(activity.currentFragment.getView()));
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").get(0).msg.contains("-2 Wrong user name or password"));

        @SuppressWarnings("unchecked")
        PublishSubject<Notification<ProviderStatus>> statuses = (PublishSubject<Notification<ProviderStatus>>) activity.api.statusNotifications();
        View loading = activity.findViewById(R.id.loading_view);
        statuses.onNext(Notification.createOnNext(new ProviderStatus(31)));
        shadowOf(Looper.getMainLooper()).idle();
        // Status 31 is expected to show the loading view and no toast from this table.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Pairs of status code and expected toast string; codes 30 and 40 share one message.
        int[][] messages = {{102, R.string.status_102}, {1, R.string.status_1}, {2, R.string.status_2},
                {20, R.string.status_20}, {30, R.string.status_30_40}, {40, R.string.status_30_40},
                {32, R.string.status_32}, {42, R.string.status_42}};
        for (int[] message : messages) {
            statuses.onNext(Notification.createOnNext(new ProviderStatus(message[0])));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(message[1]), ShadowToast.getTextOfLatestToast());
            // Each of these statuses also hides the loading view that status 31 showed.
            assertEquals(View.GONE, loading.getVisibility());
        }
        // Once destroyed, the activity takes no more statuses or events
        int reports = ShadowLog.getLogsForTag("ErrorReporter").size();
        controller.pause().stop().destroy();
        statuses.onNext(Notification.<ProviderStatus>createOnError(new ApiException(-2, "Refused")));
        shadowOf(Looper.getMainLooper()).idle();
        // An error pushed after destroy must not add a report, so the subscription ended with the
        // activity.
        assertEquals(reports, ShadowLog.getLogsForTag("ErrorReporter").size());
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void pagesKeysAndEvents() {
        MainActivity activity = start();
        View header = activity.findViewById(R.id.header);
        View controls = activity.findViewById(R.id.controls);
        // Expected fragment classes for pages 2 to 5, indexed by page - 2: page 4 gives index 2,
        // VodFragment; null and pages past 5 are only checked for their container.
        Class<?>[] fragments = {HostsFragment.class, null, VodFragment.class, VodListFragment.class};
        for (int page = 2; page <= 21; page++) {
            if (page == 11 || page == 15) {
                continue; // the programme and live players open from the EPG with their programme
            }
            show(activity, page);
            assertEquals(page, activity.currentPage);
            assertEquals(R.id.content_frame, ((View) activity.currentFragment.getView().getParent()).getId());
            if (page - 2 < fragments.length && fragments[page - 2] != null) {
                assertEquals(fragments[page - 2], activity.currentFragment.getClass());
            }
        }
        show(activity, 2);
        // Page 2 shows the header and hides the controls; page 9 does the opposite, as checked
        // after Back.
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(View.INVISIBLE, controls.getVisibility());

        // Back follows the page map: 2 -> 9 -> 2, 5 -> 4
        press(activity, KeyEvent.KEYCODE_BACK, false);
        assertEquals(9, activity.currentPage);
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.VISIBLE, controls.getVisibility());
        press(activity, KeyEvent.KEYCODE_BACK, false);
        assertEquals(2, activity.currentPage);

        // MENU opens and closes the menu, confirm swaps pages 4 and 5
        press(activity, KeyEvent.KEYCODE_MENU, false);
        assertTrue(activity.isMenuVisible());
        press(activity, KeyEvent.KEYCODE_MENU, false);
        assertFalse(activity.isMenuVisible());
        show(activity, 4);
        // DPAD_CENTER and ENTER both act as confirm, swapping between pages 4 and 5.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER, false);
        assertEquals(5, activity.currentPage);
        press(activity, KeyEvent.KEYCODE_ENTER, false);
        assertEquals(4, activity.currentPage);

        // A long Back opens the quit overlay, which Back leaves open
        press(activity, KeyEvent.KEYCODE_BACK, true);
        // The overlay field holds the overlay currently shown.
        assertTrue(activity.overlay instanceof QuitOverlay && activity.overlay.isVisible());
        press(activity, KeyEvent.KEYCODE_BACK, false);
        assertTrue(activity.overlay.isVisible());
        assertEquals(4, activity.currentPage);
        // The quit overlay is closed directly, and the idle finishes that transaction before the
        // bus events below.
        activity.overlay.close();
        shadowOf(Looper.getMainLooper()).idle();

        // The event bus and an intent's page extra change pages too
        Bundle args = new Bundle();
        args.putString("k", "v");
        // Page 10 with a bundle: the bundle reaches the new fragment as its arguments.
        EventBus.getDefault().post(new PageChangeRequest(10, args));
        settle(() -> activity.currentFragment instanceof TvNavigatorFragment && activity.currentFragment.isResumed());
        assertEquals("v", activity.currentFragment.getArguments().getString("k"));
        EventBus.getDefault().post(new RemoveFragmentRequested("test"));
        shadowOf(Looper.getMainLooper()).idle();
        // RemoveFragmentRequested leaves no current fragment.
        assertNull(activity.currentFragment);
        // A new intent with a "page" extra of 7 switches to the settings page without restarting
        // the activity.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("page", 7));
        settle(() -> activity.currentFragment instanceof SettingsFragment && activity.currentFragment.isResumed());

        // A guide key opens the EPG page, whose own back target is page 2
        press(activity, KeyEvent.KEYCODE_GUIDE, false);
        assertEquals(3, activity.currentPage);
        settle(() -> activity.currentFragment.isResumed());
        press(activity, KeyEvent.KEYCODE_BACK, false);
        // Back from page 3 leads to page 2, not along the route used from other pages.
        assertEquals(2, activity.currentPage);
    }

    @Test
    public void afterTheLoginTheLastChannelWatchedPlaysItsLiveStream() {
        // The last channel id is stored in the "AppSettings" preferences, which the activity reads
        // after login.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSettings", Context.MODE_PRIVATE).edit()
                .putLong("lastChannelId", 201L).commit();
        // The device plays only this stream (not the channel's programme list, nor another channel's)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:" + server.httpPort() + "/tulix/live/201.m3u8"),
                new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        MainActivity activity = start();
        // The method reference serves as the BooleanSupplier, so the test waits until playback has
        // actually started.
        settle(activity.player::isPlaying);
        assertEquals(9, activity.currentPage);
        // The navigator page stops it; on page 2 it plays again
        show(activity, 10);
        // Page 10 stops playback at once; returning to page 2 has to start it again, which can
        // take a while.
        assertFalse(activity.player.isPlaying());
        show(activity, 2);
        settle(activity.player::isPlaying);
    }

    @Test
    public void overlaysShowAndCloseAndTheUpdateInstallsOncePermitted() {
        MainActivity activity = start();
        // Expected overlay class for each id from 1 to 5, indexed by id - 1.
        Class<?>[] overlays = {unnamed.ChannelOverlay.class, UpdateOverlay.class, QuitOverlay.class,
                OptionsOverlay.class, DetailsOverlay.class};
        OverlayFragment previous = null;
        for (int id = 1; id <= 5; id++) {
            Bundle args = new Bundle();
            // Every id gets the same arguments, carrying an UpdateOverlay.Info under "update".
            args.putSerializable("update", new UpdateOverlay.Info("1.0", ""));
            activity.showOverlay(id, null, args);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(overlays[id - 1], activity.overlay.getClass());
            assertTrue(activity.overlay.isVisible());
            // One overlay at a time: the new one takes the place of the one before
            assertTrue(previous == null || !previous.isAdded());
            previous = activity.overlay;
        }
        // The options overlay is reopened with empty arguments; unlike the quit overlay, Back
        // closes it and the page stays 9.
        activity.showOverlay(4, null, new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        OverlayFragment options = activity.overlay;
        press(activity, KeyEvent.KEYCODE_BACK, false);
        assertFalse(options.isVisible());
        assertEquals(9, activity.currentPage);

        MainActivity.openUpdateDialog(activity, new ReleaseInfo(142, "1.4.2", "Faster guide", "http://127.0.0.1/app.apk"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity.overlay.getView()).contains("1.4.2\nFaster guide"));
        // Confirming stores the release as pendingUpdate and asks for the storage permission with
        // request code 1.
        activity.overlay.getView().findViewById(R.id.overlay_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Clearing the started activities makes the next one the install intent started by the
        // grant.
        shadowOf(activity).clearNextStartedActivities();
        // The permission grant is delivered by hand; the activity then starts an ACTION_VIEW
        // intent for the release's URL with the package-archive type.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/app.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void childActivityResultReachesItsRequest() {
        MainActivity activity = start();
        // A one-element array lets the anonymous request hand its result back to the test.
        Intent[] received = new Intent[1];
        OverlayController.Request request = new OverlayController.Request(5, Activity.class) {
            @Override
            public void onResult(int resultCode, Intent data) {
                received[0] = data.putExtra("code", resultCode);
            }
        };
        Bundle args = new Bundle();
        args.putString("channel", "101");
        // The arguments become extras of the started intent, which is started for a result.
        activity.startActivityFor(request, args);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("101", started.getStringExtra("channel"));

        // The result is routed by matching the started intent, and the request's onResult receives
        // the data together with the code.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("done", true));
        assertTrue(received[0].getBooleanExtra("done", false));
        assertEquals(Activity.RESULT_OK, received[0].getIntExtra("code", 0));
        // An answered request no longer waits among the pending activities.
        assertTrue(activity.pendingActivities.isEmpty());
    }

    @Test
    public void updateCheckOffersTheNewerReleaseAfter30Seconds() throws Exception {
        // Posting JSON to "update" stores the release that the server then returns to
        // Updater.fetchRelease.
        HttpURLConnection publish = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + "/update").openConnection();
        publish.setDoOutput(true);
        try (OutputStream out = publish.getOutputStream()) {
            out.write("{\"versionCode\":142,\"version\":\"1.4.2\",\"releaseNotes\":\"Faster guide\",\"url\":\"http://127.0.0.1/app.apk\"}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        // A 200 reply confirms that the release was stored before the activity starts.
        assertEquals(200, publish.getResponseCode());
        MainActivity activity = start();
        // The installed build is 141, so the published 142 counts as newer.
        assertEquals(141, activity.config.versionCode);
        assertNull(activity.overlay);

        // Both run 30 s after the first page load: the post-upgrade overlay, then the newer release's in its place
        Thread.sleep(30000);
        settle(() -> activity.pendingUpdate != null && texts(activity.getWindow().getDecorView()).contains("Faster guide"));
        // The post-upgrade "Update installed" overlay must have been replaced by the release
        // overlay.
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Update installed"));
        assertEquals(142, activity.pendingUpdate.versionCode);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("1.4.2\nFaster guide"));
    }
}
