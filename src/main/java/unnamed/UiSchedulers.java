/*
 * Readable name of rxandroid's AndroidSchedulers: mainThread() is the real main-thread scheduler, which
 * also schedules periodic tasks.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class UiSchedulers extends fbs {
    private UiSchedulers() {
        super(AndroidSchedulers.mainThread());
    }

    public static UiSchedulers mainThread() {
        return new UiSchedulers();
    }

    public TaskHandle schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return new TaskHandle(scheduler.schedulePeriodicallyDirect(run, initialDelay, period, unit));
    }
}
