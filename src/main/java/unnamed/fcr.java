/*
 * Function of rxjava 2 (io.reactivex.functions.Function) under its obfuscated name: a(Object) is apply.
 */
package unnamed;

import io.reactivex.functions.Function;

public interface fcr<T, R> extends Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}
