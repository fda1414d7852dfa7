package unnamed;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/** io.reactivex.Scheduler; {@link c} is its Worker. */
public final class fbs {
    final Scheduler scheduler;

    fbs(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** createWorker */
    public final c a() {
        return new c(scheduler.createWorker());
    }

    public static final class c {
        final Scheduler.Worker worker;

        c(Scheduler.Worker worker) {
            this.worker = worker;
        }

        /** schedulePeriodically */
        public final fcc a(Runnable run, long initialDelay, long period, TimeUnit unit) {
            return new fcc(worker.schedulePeriodically(run, initialDelay, period, unit));
        }
    }
}
