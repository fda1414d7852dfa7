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

    /**
     * The error consumer of the subscribe methods (a(fcq, fcq.E)): not generic, so that a Throwable
     * consumer such as fwa::a still fits where the stream's type was lost to a raw handler class.
     */
    interface E extends fcq<Throwable> {
    }
}
