package unnamed;

import android.util.Log;

/** Timber, logging through android.util.Log. */
public final class fwa {
    private static final String TAG = "App";

    private fwa() {
    }

    public static void a(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    /** tag: logs with the given tag */
    public static b a(String tag) {
        return new b(tag);
    }

    public static void a(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    /** A Tree logging with its tag. */
    public static final class b {
        private final String tag;

        b(String tag) {
            this.tag = tag;
        }

        public final void a(String message, Object... args) {
            Log.d(tag, args.length == 0 ? message : String.format(message, args));
        }

        public final void a(Throwable t) {
            Log.e(tag, String.valueOf(t.getMessage()), t);
        }
    }
}
