/*
 * Consumer of rxjava 2 (io.reactivex.functions.Consumer) under its obfuscated name: a(Object) is accept.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public interface fcq<T> extends Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
