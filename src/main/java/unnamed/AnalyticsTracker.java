package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for the analytics service: it keeps nothing and sends nothing; it reports the activity's
 * start, resume and stop as events.
 */
public class AnalyticsTracker {
    private final PublishSubject<String> events = PublishSubject.create();

    public Observable<String> events() {
        return events;
    }

    public void start() {
        events.onNext("start");
    }

    public void resume() {
        events.onNext("resume");
    }

    public void stop() {
        events.onNext("stop");
    }
}
