/*
 * Readable name of com.annimon:stream's Consumer.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

public interface ItemConsumer<T> extends Consumer<T> {
}
