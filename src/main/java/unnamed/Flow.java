/*
 * Readable name of rxjava 2's Flowable: a real io.reactivex.Flowable over the publisher it holds.
 */
package unnamed;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class Flow<T> extends Flowable<T> {
    private final Publisher<T> source;

    public Flow(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }

    public static Flow<Integer> range(int start, int count) {
        return new Flow<>(Flowable.range(start, count));
    }
}
