/*
 * Writes each analytics event it receives to the debug log under the activity's log tag; errors go
 * to the error log, and subscription and completion are ignored.
 */
package unnamed;

import com.obretix.mygicaiptv.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Logs the analytics events of the activity.
 */
public final class AnalyticsEventObserver implements Observer<String> {
    private final MainActivity activity;

    public AnalyticsEventObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String event) {
        // currentPage is read when each event arrives, so the log shows the page at that moment.
        Timber.tag(MainActivity.logTag).d("analytics: %s on page %d", event, activity.currentPage);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
