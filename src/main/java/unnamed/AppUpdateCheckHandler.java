package unnamed;

import com.obretix.mygicaiptv.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * Offers a release newer than the app installed in the update overlay.
 */
public final class AppUpdateCheckHandler implements Consumer<ReleaseInfo> {
    private final MainActivity activity;

    public AppUpdateCheckHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(ReleaseInfo release) {
        if (release.versionCode > activity.updater.installedVersion()) {
            MainActivity.openUpdateDialog(activity, release);
        }
    }
}
