/*
 * Predicate of com.annimon:stream under its obfuscated name: a(Object) is test.
 */
package unnamed;

import com.annimon.stream.function.Predicate;

public interface gu<T> extends Predicate<T> {
    boolean a(T t);

    @Override
    default boolean test(T t) {
        return a(t);
    }
}
