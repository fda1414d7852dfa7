package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.reactivex.Flowable;

/** The app's local data: the saved settings record, the profile logged in and the programmes loaded. */
public final class Database {
    private final Context context;
    private final SharedPreferences prefs;
    private AppSettings settings;
    private final Account account = new Account();
    private final Programs programs;

    public Database(Context context, ServiceRepository repository) {
        this.context = context;
        prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
        programs = new Programs(repository);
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

    /** The profile logged in: the user name of the saved login settings. */
    public Account profile() {
        account.data = PreferenceManager.getDefaultSharedPreferences(context).getString("user", "");
        return account;
    }

    public Programs programs() {
        return programs;
    }

    /** The profile logged in; data is its name. */
    public static final class Account {
        public String data = "";
    }

    /** The programmes of a channel, from the repository's provider, sorted by start. */
    public static final class Programs {
        private final ServiceRepository repository;

        Programs(ServiceRepository repository) {
            this.repository = repository;
        }

        /** All programmes the provider has for the channel; its live entry (group "Live") is the stream, not one. */
        public Flowable<ProgramData> getPrograms(long channelId, long time) {
            if (!(repository.getApi() instanceof BaseProvider)) {
                return Flowable.empty();
            }
            return ((BaseProvider<?>) repository.getApi()).b(channelId)
                .filter(p -> !"Live".equals(p.group))
                .map(p -> new ProgramData(p.id, p.programId, p.name, p.group, p.start, p.end, p.streamUrl));
        }
    }
}
