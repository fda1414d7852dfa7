package unnamed;

/**
 * Counts the starts of the app's activity.
 */
public class LifecycleMonitor {
    public int starts;

    public void start() {
        starts++;
    }
}
