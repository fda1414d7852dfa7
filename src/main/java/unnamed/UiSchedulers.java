/*
 * Readable name of rxandroid's AndroidSchedulers: mainThread() is the real main-thread scheduler, which
 * also schedules periodic tasks.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class UiSchedulers extends Scheduler {
    private final Scheduler scheduler;

    private UiSchedulers() {
        this.scheduler = AndroidSchedulers.mainThread();
    }

    public static UiSchedulers mainThread() {
        return new UiSchedulers();
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    public TaskHandle schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return new TaskHandle(scheduler.schedulePeriodicallyDirect(run, initialDelay, period, unit));
    }
}
