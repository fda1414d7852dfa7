package unnamed;

import android.content.Context;

/**
 * The app's services behind one object: the provider (API client) once loaded, its status
 * notifications and the profile logged in.
 */
public class ServiceRepository {
    final Context context;
    Long profileId;

    public ServiceRepository(Context context) {
        this.context = context;
    }

    /** The profile logged in, null before a login. */
    public Long getProfileId() {
        return profileId;
    }

    // recordings
    private final ChannelDao channelDao = new ChannelDao();

    /** The stored channels. */
    public ChannelDao channelDao() {
        return channelDao;
    }
}
