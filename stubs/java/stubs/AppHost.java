/*
 * Stand-in for the set-top box that hosts the app: Robolectric launches MainActivity (with App), follows the
 * key codes given in -Dkeys and prints the page shown, the texts on screen and the stream playing after each
 * step (the device's player is Robolectric's; a stream is as long as its playlist from the stand-in, one that does
 * not load fails). An arrow key that no view takes moves the focus. The box has no touch screen (BoxResources);
 * a permission the app asks for is allowed, as by a user, and the activities the app starts are printed.
 * Run: mvn -q test -Dtest=AppHost -Dkeys=MENU,BACK,DPAD_CENTER,BACK:long [-Dsettings=user=demo,password=demo]
 * (a key is a KEYCODE_ name without the prefix, a digit or a key code; ":long" makes a long press).
 */
package stubs;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoxResources.class)
public class AppHost {
    /** The permission request answered last. */
    private static ShadowActivity.PermissionsRequest answered;
    /** The device's players that the app made. */
    private static final java.util.List<ShadowMediaPlayer> players = new java.util.ArrayList<>();

    @Test
    public void run() throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.obretix.mygicaiptv.MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), main);
        String page = System.getProperty("page", "");
        if (!page.isEmpty()) {
            intent.putExtra("page", Integer.parseInt(page));
        }
        // -Dsettings=user=demo,password=demo: the app's saved settings before the start
        android.content.SharedPreferences.Editor settings = android.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (String setting : System.getProperty("settings", "").split(",")) {
            int eq = setting.indexOf('=');
            if (eq > 0) {
                settings.putString(setting.substring(0, eq), setting.substring(eq + 1));
            }
        }
        settings.commit();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(AppHost::streamInfo);
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        settle();
        show(activity, "start");
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            if (key.startsWith("WAIT:")) { // WAIT:31 lets 31 s pass (the update check runs 30 s after the start)
                Thread.sleep(Long.parseLong(key.substring(5)) * 1000L);
                settle();
                show(activity, key);
                continue;
            }
            boolean longPress = key.endsWith(":long");
            String name = longPress ? key.substring(0, key.length() - 5) : key;
            int code = name.length() > 1 && Character.isDigit(name.charAt(0)) ? Integer.parseInt(name) : KeyEvent.keyCodeFromString("KEYCODE_" + name);
            long now = android.os.SystemClock.uptimeMillis();
            KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0);
            if (!activity.dispatchKeyEvent(down)) {
                moveFocus(activity, code);
            }
            if (longPress) {
                activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, now + 600, 1, KeyEvent.FLAG_LONG_PRESS));
                ShadowLooper.idleMainLooper(); // the long press's work runs while the key is held
            }
            activity.dispatchKeyEvent(new KeyEvent(now, now + (longPress ? 700 : 50), KeyEvent.ACTION_UP, code, 0));
            settle();
            show(activity, key);
        }
    }

    /**
     * The device's player: a stream is as long as its HLS playlist's segments (#EXTINF), read from the stand-in;
     * one that does not load fails in the player, as on the box.
     */
    private static ShadowMediaPlayer.MediaInfo streamInfo(DataSource source) {
        int duration = 0;
        try {
            java.lang.reflect.Field url = DataSource.class.getDeclaredField("dataSource");
            url.setAccessible(true);
            try (BufferedReader playlist = new BufferedReader(new InputStreamReader(new URL((String) url.get(source)).openStream(),
                    StandardCharsets.UTF_8))) {
                for (String line; (line = playlist.readLine()) != null; ) {
                    if (line.startsWith("#EXTINF:")) {
                        duration += (int) (Double.parseDouble(line.substring(8, line.indexOf(','))) * 1000);
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            // It never prepares: the player that was given it reports the error, once it has been asked to prepare
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> players.stream()
                    .filter(player -> source.equals(player.getDataSource()))
                    .forEach(player -> player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)));
            return new ShadowMediaPlayer.MediaInfo(0, -1);
        }
        return new ShadowMediaPlayer.MediaInfo(duration, 0);
    }

    /** An arrow key that no view took moves the focus, as the box's framework does: to the next view that way. */
    private static void moveFocus(Activity activity, int code) {
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = activity.getWindow().getDecorView().findFocus();
        View next = direction == 0 || focused == null ? null : focused.focusSearch(direction);
        if (next != null) {
            next.requestFocus(direction);
        }
    }

    /**
     * Lets the main looper and its delayed tasks run, so that the page the keys asked for is on screen; the
     * looper runs last, after the pages' once-a-second refreshes (real time) have had a second to arrive.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(Duration.ofMillis(250).toMillis());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void show(Activity activity, String step) throws Exception {
        Object page = activity.getClass().getField("currentPage").get(activity);
        Object fragment = activity.getClass().getField("currentFragment").get(activity);
        Object overlay = activity.getClass().getField("overlay").get(activity);
        boolean shown = overlay != null && (Boolean) overlay.getClass().getMethod("isVisible").invoke(overlay);
        System.out.println("== after " + step + ": page " + page
                + (fragment == null ? "" : " (" + fragment.getClass().getSimpleName() + ")")
                + (shown ? ", overlay " + overlay.getClass().getSimpleName() : ""));
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        Object player = activity.getClass().getField("player").get(activity);
        if ((Boolean) player.getClass().getMethod("isPlaying").invoke(player)) {
            java.lang.reflect.Field url = Class.forName("unnamed.PlaybackController").getDeclaredField("url");
            url.setAccessible(true);
            long position = (Long) player.getClass().getMethod("getPosition").invoke(player) / 1000;
            texts.append("   playing: ").append(url.get(player))
                    .append(String.format(" at %d:%02d:%02d", position / 3600, position / 60 % 60, position % 60)).append('\n');
        }
        CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            texts.append("   toast: ").append(toast).append('\n');
        }
        System.out.print(texts);
        printStarted();
        allowRequestedPermission(activity);
        if (activity.isFinishing()) {
            System.out.println("   finished: " + activity.getClass().getSimpleName());
        }
    }

    /** The box's permission prompt: the user presses Allow; the activities the app starts then are printed. */
    private static void allowRequestedPermission(Activity activity) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            int[] results = new int[request.requestedPermissions.length]; // each 0, PERMISSION_GRANTED
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            System.out.println("   allowed: " + String.join(", ", request.requestedPermissions));
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            settle();
            printStarted();
        }
    }

    /** The activities the app started since the last look, with their action, data and type. */
    private static void printStarted() {
        for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("   started: " + started.getAction() + (started.getData() == null ? "" : " " + started.getData())
                    + (started.getType() == null ? "" : " " + started.getType()));
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("   ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
