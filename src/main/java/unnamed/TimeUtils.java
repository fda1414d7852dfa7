package unnamed;

/**
 * Key codes of the remote as the activity handles them.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The remotes here send the standard key codes, which are handled as they are. */
    public static int mapKeyCode(int keyCode) {
        return keyCode;
    }
}
