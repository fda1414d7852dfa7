package unnamed;

import android.os.Bundle;

/**
 * Event-bus event: show a page with its arguments.
 */
public final class PageChangeRequest {
    public final int page;
    public final Bundle args;

    public PageChangeRequest(int page, Bundle args) {
        this.page = page;
        this.args = args;
    }
}
