package unnamed;

import android.view.KeyEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small helpers the pages share: key codes, times. */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Remotes send play and pause as separate keys, or enter from the number pad: these become the
     * one key code that the pages handle. Other codes pass unchanged.
     */
    public static int normalizeKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return KeyEvent.KEYCODE_ENTER;
            default:
                return keyCode;
        }
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** Seconds from the time (ms) to the next whole minute: 45 s past the minute gives 15. */
    public static long secondsToNextMinute(long time) {
        return 60L - (time / 1000L) % 60L;
    }
}
