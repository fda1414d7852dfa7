/*
 * Readable name of com.annimon:stream's Function.
 */
package unnamed;

import com.annimon.stream.function.Function;

public interface ItemFunction<T, R> extends Function<T, R> {
}
