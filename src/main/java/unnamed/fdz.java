/*
 * The timed flowable operator that EpgFragment builds by hand (source, time, unit, scheduler): delay,
 * handing on to the real Flowable.delay.
 */
package unnamed;

import org.reactivestreams.Subscriber;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public final class fdz<T> extends fay<T> {
    private final fay<T> source;
    private final long time;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public fdz(fay<T> source, long time, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.delay(time, unit, scheduler).subscribe(s);
    }
}
