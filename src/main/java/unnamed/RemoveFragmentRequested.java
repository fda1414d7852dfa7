package unnamed;

/**
 * Event-bus event: the current page's fragment is to be removed, for the reason given.
 */
public final class RemoveFragmentRequested {
    public final String reason;

    public RemoveFragmentRequested(String reason) {
        this.reason = reason;
    }
}
