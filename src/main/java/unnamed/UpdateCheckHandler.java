package unnamed;

import com.obretix.mygicaiptv.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * Keeps an update newer than the app installed as the activity's pending update.
 */
public final class UpdateCheckHandler implements Consumer<PendingUpdate> {
    private final MainActivity activity;

    public UpdateCheckHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(PendingUpdate update) {
        if (update.versionCode > activity.updater.installedVersion()) {
            activity.pendingUpdate = update;
        }
    }
}
