/*
 * Function of com.annimon:stream under its obfuscated name: a(Object) is apply.
 */
package unnamed;

import com.annimon.stream.function.Function;

public interface gs<T, R> extends Function<T, R> {
    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}
