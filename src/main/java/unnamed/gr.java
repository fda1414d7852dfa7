/*
 * Consumer of com.annimon:stream under its obfuscated name: a(Object) is accept.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

public interface gr<T> extends Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
