/*
 * Readable name of rxjava 2's Flowable (as fay).
 */
package unnamed;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

public class Flow<T> extends fay<T> {
    public Flow(Publisher<T> source) {
        super(source);
    }

    public static Flow<Integer> range(int start, int count) {
        return new Flow<>(Flowable.range(start, count));
    }
}
