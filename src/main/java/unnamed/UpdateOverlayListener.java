package unnamed;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.obretix.mygicaiptv.MainActivity;

/**
 * On confirm, the release offered becomes the pending update and the permission to store it is
 * asked for; the activity installs it once the permission is given.
 */
public final class UpdateOverlayListener implements OverlayListener {
    private final MainActivity activity;
    private final ReleaseInfo release;

    public UpdateOverlayListener(MainActivity activity, ReleaseInfo release) {
        this.activity = activity;
        this.release = release;
    }

    @Override
    public final void onConfirm(OverlayFragment overlay) {
        overlay.close();
        if (activity.pendingUpdate == null) {
            activity.pendingUpdate = new PendingUpdate(release.versionCode, release.url);
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
