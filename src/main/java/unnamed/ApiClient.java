package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * A provider as the app uses it: log in and out, the channel last watched and its UI settings.
 * The providers (BaseProvider) implement s() and t().
 */
public interface ApiClient {
    /** Logs in; the result is the status (21 logged in, 22 refused). */
    Maybe<Integer> s();

    /** Logs out. */
    Maybe<Integer> t();

    default Maybe<Integer> login() {
        return s();
    }

    default Maybe<Integer> logout() {
        return t();
    }

    /** The channel to play at the start; none when the provider keeps none. */
    default TvChannel getLastChannel() {
        return null;
    }

    /** The provider's UI settings; none gives the device's defaults. */
    default UiSettings getUiSettings() {
        return null;
    }

    // players
    /** The stream of a channel or programme (id and url as the provider lists them) at time. */
    Flowable<MediaSegment> a(String channelId, String url, long time);
}
