/*
 * Readable name of rxjava 2's BackpressureStrategy.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

public final class BufferStrategy {
    public static final BackpressureStrategy BUFFER = BackpressureStrategy.BUFFER;

    private BufferStrategy() {
    }
}
