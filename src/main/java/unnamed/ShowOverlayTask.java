package unnamed;

import android.os.Bundle;

import com.obretix.mygicaiptv.MainActivity;

/**
 * Shows the overlay that the activity has just made, over the page, with its listener and arguments, in place
 * of the one before: the activity keeps one overlay, which Back and the keys go to.
 */
public final class ShowOverlayTask implements Runnable {
    private final MainActivity activity;
    private final OverlayFragment overlay;
    private final OverlayListener listener;
    private final Bundle args;

    public ShowOverlayTask(MainActivity activity, OverlayListener listener, Bundle args) {
        this.activity = activity;
        this.overlay = activity.overlay;
        this.listener = listener;
        this.args = args;
    }

    @Override
    public final void run() {
        overlay.listener = listener;
        overlay.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, overlay).commitAllowingStateLoss();
    }
}
