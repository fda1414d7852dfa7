package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saved records, one per type and id, kept in the app's shared preferences.
 */
public class DataStore {
    private final Context context;

    public DataStore(Context context) {
        this.context = context;
    }

    public Record load(Class<?> type, Long id) {
        return new Record(context.getSharedPreferences(type.getSimpleName() + "_" + id, Context.MODE_PRIVATE));
    }

    /** A saved settings record: a change is marked dirty until saved. */
    public static final class Record {
        private final SharedPreferences prefs;
        public boolean dirty;
        public int versionCode;
        /** 0: the app needs no permission to write system settings. */
        public int writeSettingsMode;

        Record(SharedPreferences prefs) {
            this.prefs = prefs;
            dirty = prefs.getBoolean("dirty", false);
            versionCode = prefs.getInt("versionCode", 0);
            writeSettingsMode = prefs.getInt("writeSettingsMode", 0);
        }

        public void save() {
            prefs.edit().putBoolean("dirty", dirty).putInt("versionCode", versionCode)
                    .putInt("writeSettingsMode", writeSettingsMode).apply();
        }
    }
}
