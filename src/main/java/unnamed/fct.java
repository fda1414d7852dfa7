/*
 * Predicate of rxjava 2 (io.reactivex.functions.Predicate) under its obfuscated name: a(Object) is test.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public interface fct<T> extends Predicate<T> {
    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}
