/*
 * When the stream emits (the Long itself is ignored), reads the installed versionName from the
 * package manager. It then opens overlay 2 with DefaultOverlayListener and arguments holding an
 * UpdateOverlay.Info with that version and is_after_install set to true.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.obretix.mygicaiptv.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * After a version bump, shows the version now installed in the update overlay.
 */
public final class PostUpgradeAction implements Consumer<Long> {
    private final MainActivity activity;

    public PostUpgradeAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long ignored) throws PackageManager.NameNotFoundException {
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        Bundle args = new Bundle();
        args.putSerializable("update", new UpdateOverlay.Info(version, ""));
        args.putBoolean("is_after_install", true);
        activity.showOverlay(2, DefaultOverlayListener.INSTANCE, args);
    }
}
