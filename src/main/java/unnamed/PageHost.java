package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;

/**
 * A page shown by MainActivity that chooses its own back target and sees keys first.
 */
public interface PageHost {
    /** Called when the page is left, before the next page replaces it. */
    void cancelPendingWork();

    /** Whether Back leaves the page for getLastPage. */
    boolean consumesBack();

    int getLastPage();

    Bundle getLastPageData();

    /** True when the page handled the key. */
    boolean onKeyEvent(int keyCode, KeyEvent event);
}
