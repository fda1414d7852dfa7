/*
 * Timber under its obfuscated name, handing on to android.util.Log: a(String, Object...) logs a
 * formatted message, a(Throwable) an error, a(String) gives the tree of that tag.
 */
package unnamed;

import android.util.Log;

public final class fwa {
    private static final b DEFAULT = new b("App");

    private fwa() {
    }

    public static b a(String tag) {
        return new b(tag);
    }

    public static void a(String message, Object... args) {
        DEFAULT.a(message, args);
    }

    public static void a(Throwable error) {
        DEFAULT.a(error);
    }

    /** Timber.Tree: a(String, Object...) is d, a(Throwable) is e. */
    public static final class b {
        private final String tag;

        b(String tag) {
            this.tag = tag;
        }

        public void a(String message, Object... args) {
            Log.d(tag, args.length == 0 ? message : String.format(message, args));
        }

        public void a(Throwable error) {
            Log.e(tag, String.valueOf(error.getMessage()), error);
        }
    }
}
