/*
 * rxlifecycle's LifecycleProvider under its obfuscated name: a() is bindToLifecycle.
 */
package unnamed;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface emq<E> {
    <T> LifecycleTransformer<T> a();
}
