/*
 * Runnable that removes the activity's current fragment in a committed transaction and then clears
 * the field, so a second run finds null and does nothing.
 */
package unnamed;

import com.obretix.mygicaiptv.MainActivity;

/**
 * Takes the current page's fragment off the screen.
 */
public final class RemoveFragmentTask implements Runnable {
    private final MainActivity activity;

    public RemoveFragmentTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.currentFragment != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(activity.currentFragment).commit();
            activity.currentFragment = null;
        }
    }
}
