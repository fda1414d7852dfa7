/*
 * Readable name of rxjava 2's Consumer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public interface EventConsumer<T> extends Consumer<T> {
}
