package unnamed;

import com.obretix.mygicaiptv.MainActivity;

/**
 * Keeps an update newer than the app installed as the activity's pending update.
 */
public final class UpdateCheckHandler implements fcq<jq> {
    private final MainActivity activity;

    public UpdateCheckHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(jq update) {
        if (update.versionCode > activity.updater.installedVersion()) {
            activity.pendingUpdate = update;
        }
    }
}
