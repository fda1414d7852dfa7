package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.reactivex.Maybe;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

/**
 * The app's services behind one object: the provider (API client) once loaded, its status
 * notifications and the profile logged in.
 */
public class ServiceRepository {
    final Context context;
    Long profileId;
    ApiClient api;
    private final PublishSubject<Notification<ProviderStatus>> statuses = PublishSubject.create();

    public ServiceRepository(Context context) {
        this.context = context;
    }

    /** The profile logged in, null before a login. */
    public Long getProfileId() {
        return profileId;
    }

    /** The provider, null until loadApi has made it. */
    public ApiClient getApi() {
        return api;
    }

    /**
     * Makes the provider from the saved settings ("api_url", "user", "password", "device_id") and
     * hands its status and error events on to statusNotifications.
     */
    public Maybe<ApiClient> loadApi() {
        return Maybe.fromCallable(() -> {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            TulixEpgProvider provider = new TulixEpgProvider(new ProviderConfig(settings.getString("api_url", ProviderConfig.DEFAULT_URL),
                    settings.getString("user", ""), settings.getString("password", ""),
                    settings.getString("device_id", "")));
            provider.a.subscribe(this::post, Timber::e);
            profileId = settings.getLong("profile_id", 1L);
            api = provider;
            return api;
        });
    }

    /** The provider's status codes, and its errors as ApiException, without ending the stream. */
    public Observable<Notification<ProviderStatus>> statusNotifications() {
        return statuses;
    }

    void post(Object event) {
        if (event instanceof ProviderStatus) {
            statuses.onNext(Notification.createOnNext((ProviderStatus) event));
        } else if (event instanceof ProviderError) {
            ProviderError error = (ProviderError) event;
            statuses.onNext(Notification.<ProviderStatus>createOnError(new ApiException(error.code, error.message)));
        }
    }

    // recordings
    private final ChannelDao channelDao = new ChannelDao();

    /** The stored channels. */
    public ChannelDao channelDao() {
        return channelDao;
    }

    // epg
    private Database database;
    private ChannelStore channels;
    String session = "";

    public synchronized Database database() {
        if (database == null) {
            database = new Database(context, this);
        }
        return database;
    }

    public synchronized ChannelStore channels() {
        if (channels == null) {
            channels = new ChannelStore(this, database(), channelDao.channels);
        }
        return channels;
    }

    /** The provider's session, "" before a login. */
    public String session() {
        return session;
    }

    // reminders
    /** The channels the player plays from: the stored channels. */
    public ChannelDao playlist() {
        return channelDao;
    }

    // players
    /** The channel store under the live player's name. */
    public ChannelStore getChannels() {
        return channels();
    }
}
