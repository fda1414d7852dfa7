/*
 * Readable name of com.annimon:stream's Stream: range hands on to the real Stream.range.
 */
package unnamed;

import com.annimon.stream.Stream;

public final class ItemStream {
    private ItemStream() {
    }

    public static Stream<Integer> range(int from, int to) {
        return Stream.range(from, to);
    }
}
