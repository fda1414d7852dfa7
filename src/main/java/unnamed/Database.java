package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's local data: the saved settings record, the profile logged in and the programmes loaded. */
public final class Database {
    private final SharedPreferences prefs;
    private AppSettings settings;
    private final Account account = new Account();
    private final Programs programs = new Programs();

    public Database(Context context) {
        prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
    }

    public synchronized AppSettings settings() {
        if (settings == null) {
            settings = new AppSettings();
            settings.id = prefs.getLong("id", 0L);
            settings.lastCategoryId = prefs.getLong("lastCategoryId", 0L);
            settings.lastChannelId = prefs.getLong("lastChannelId", 0L);
        }
        return settings;
    }

    public synchronized void saveSettings() {
        AppSettings s = settings();
        prefs.edit().putLong("id", s.id).putLong("lastCategoryId", s.lastCategoryId)
            .putLong("lastChannelId", s.lastChannelId).apply();
    }

    public Account profile() {
        return account;
    }

    public Programs programs() {
        return programs;
    }

    /** The profile logged in; data is its name. */
    public static final class Account {
        public String data = "";
    }

    /** Programmes of each channel, sorted by start. */
    public static final class Programs {
        final Map<Long, List<ProgramData>> byChannel = new HashMap<>();

        public synchronized void set(long channelId, List<ProgramData> list) {
            byChannel.put(channelId, new ArrayList<>(list));
        }

        public synchronized fay<ProgramData> getPrograms(long channelId, long time) {
            List<ProgramData> list = byChannel.get(channelId);
            return fay.a(list == null ? new ArrayList<ProgramData>() : new ArrayList<>(list));
        }
    }
}
