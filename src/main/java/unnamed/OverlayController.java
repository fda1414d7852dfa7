package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * What the pages ask of the activity that hosts them: pages, overlays, the spinner and messages,
 * focus and child activities.
 */
public interface OverlayController {
    void showPage(int page);

    void showPageWithArgs(int page, Bundle args);

    void showPageWithLast(int page, int lastPage, Bundle args);

    void showPageWithState(int page, int lastPage, Bundle args, Bundle outArgs);

    void showDefaultPage(int defaultPage);

    int getCurrentPage();

    void showOverlay(int overlayId, OverlayListener listener, Bundle args);

    /** Closes the overlay shown, or goes back from the page. */
    void dismissOverlay();

    void handleBack(boolean skipCheck);

    boolean isMenuVisible();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void saveFocus();

    void restoreFocus();

    /** Whether the activity is between onResume and onPause. */
    boolean isActivityResumed();

    void startActivityFor(Request request, Bundle args);

    // players: what the player pages call
    /** The message shown with the spinner. */
    default void setMessage(String message) {
        showMessage(message);
    }

    /** Whether the menu covers the page, so that the page leaves the focus alone. */
    default boolean isShowing() {
        return isMenuVisible();
    }

    /** Stops the player page: leaves it as Back does. */
    default void stop() {
        dismissOverlay();
    }

    /** Closes the page in front as Back does. */
    default void closeCurrent() {
        dismissOverlay();
    }

    /** Leaves the page with that id when it is the one shown. */
    default void hide(int page) {
        if (getCurrentPage() == page) {
            dismissOverlay();
        }
    }

    /** The state that a page reports (2: a channel plays); the activity keeps none. */
    default void setState(int state) {
    }

    // recordings: what the recordings lists read
    /** The recordings that have ended, or (scheduled) those that have not. */
    default java.util.List<RecordingItem> recordings(boolean scheduled) {
        return com.obretix.mygicaiptv.App.getComponent().recordingService().recordings(scheduled);
    }

    // reminders
    /** Shows that page. */
    default void navigate(int page) {
        showPage(page);
    }

    /** A child activity started by startActivityFor; its result comes back to onResult. */
    abstract class Request {
        public final int requestCode;
        public final Class<? extends Activity> activityClass;

        public Request(int requestCode, Class<? extends Activity> activityClass) {
            this.requestCode = requestCode;
            this.activityClass = activityClass;
        }

        public abstract void onResult(int resultCode, Intent data);
    }
}
