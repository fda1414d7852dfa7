package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;

/**
 * A page shown by MainActivity that chooses its own back target and sees keys first.
 */
public interface PageHost {
    /** Called when the page is left, before the next page replaces it. */
    default void cancelPendingWork() {
        onPageClosed();
    }

    /** Whether Back leaves the page for getLastPage. */
    default boolean consumesBack() {
        return true;
    }

    /** The page Back goes to; the dashboard unless the page says otherwise. */
    default int getLastPage() {
        return 9;
    }

    default Bundle getLastPageData() {
        return getPageArguments();
    }

    /** True when the page handled the key. */
    default boolean onKeyEvent(int keyCode, KeyEvent event) {
        return handleKeyEvent(keyCode, event);
    }

    // players: the live player's names for three of these, and its page id and screen
    default void onPageClosed() {
    }

    default Bundle getPageArguments() {
        return new Bundle();
    }

    default boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    default boolean isFullScreen() {
        return false;
    }

    default int getPageId() {
        return 0;
    }
}
