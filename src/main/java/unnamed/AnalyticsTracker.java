package unnamed;

/**
 * Stand-in for the analytics service: it keeps nothing and sends nothing; it reports the activity's
 * start, resume and stop as events.
 */
public class AnalyticsTracker {
    private final fkx<String> events = fkx.e();

    public fkx<String> events() {
        return events;
    }

    public void start() {
        events.b_("start");
    }

    public void resume() {
        events.b_("resume");
    }

    public void stop() {
        events.b_("stop");
    }
}
