/*
 * FlowableTransformer of rxjava 2 under its obfuscated name: a(fay) is apply.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import org.reactivestreams.Publisher;

public interface fbd<U, D> extends FlowableTransformer<U, D> {
    Publisher<D> a(fay<U> upstream);

    @Override
    default Publisher<D> apply(Flowable<U> upstream) {
        return a(fay.adapt(upstream));
    }
}
