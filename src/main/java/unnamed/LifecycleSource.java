/*
 * Readable name of rxlifecycle's LifecycleProvider.
 */
package unnamed;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface LifecycleSource<E> {
    <T> LifecycleTransformer<T> bindToLifecycle();
}
