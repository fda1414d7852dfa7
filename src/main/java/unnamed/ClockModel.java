/*
 * Shows the current time as hours and minutes in a text view, then refreshes it at each whole
 * minute until the lifecycle provider ends the stream.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/** The header's clock: shows the time, refreshed every minute while the page lives. */
public final class ClockModel {
    private final LifecycleProvider<Lifecycle.Event> lifecycle;

    public ClockModel(LifecycleProvider<Lifecycle.Event> lifecycle) {
        this.lifecycle = lifecycle;
    }

    public static String format(long time) {
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }

    void bind(final TextView view) {
        view.setText(format(System.currentTimeMillis()));
        // The first tick waits until the next whole minute, then ticks every 60 s: at 12:00:45 the
        // first refresh comes after 15 s, at 12:01:00.
        Observable.interval(AppUtils.secondsToNextMinute(System.currentTimeMillis()), 60L, TimeUnit.SECONDS)
            .compose(lifecycle.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> view.setText(format(System.currentTimeMillis())), Timber::e);
    }
}
