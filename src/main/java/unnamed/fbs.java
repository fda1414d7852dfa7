/*
 * Scheduler of rxjava 2 under its obfuscated name: a real io.reactivex.Scheduler handing on to the
 * scheduler it holds; a() is createWorker, whose a(Runnable, long, long, TimeUnit) is schedulePeriodically.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class fbs extends Scheduler {
    final Scheduler scheduler;

    fbs(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    public final c a() {
        return new c(scheduler.createWorker());
    }

    /** Scheduler.Worker under its obfuscated name. */
    public static final class c {
        private final Worker worker;

        c(Worker worker) {
            this.worker = worker;
        }

        /** schedulePeriodically */
        public Disposable a(Runnable run, long initialDelay, long period, TimeUnit unit) {
            return worker.schedulePeriodically(run, initialDelay, period, unit);
        }
    }
}
