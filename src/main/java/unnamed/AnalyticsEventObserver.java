package unnamed;

import com.obretix.mygicaiptv.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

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
        fwa.a(MainActivity.logTag).a("analytics: %s on page %d", event, activity.currentPage);
    }

    @Override
    public void onError(Throwable e) {
        fwa.a(e);
    }

    @Override
    public void onComplete() {
    }
}
