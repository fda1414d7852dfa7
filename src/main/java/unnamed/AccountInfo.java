package unnamed;

import android.content.Context;

/** The account shown in the EPG page's header: the saved profile's name. */
public final class AccountInfo {
    public final String name;

    public AccountInfo(Context context, String profile) {
        this.name = profile == null ? "" : profile;
    }
}
