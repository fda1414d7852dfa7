/*
 * Stream of com.annimon:stream under its obfuscated name, holding the real one: a(Iterable) and a(Map)
 * are of, a(gn, gn) concat, a(gs) map, a(gu) filter, b(gr) forEach, d() findFirst.
 */
package unnamed;

import com.annimon.stream.Stream;

import java.util.Map;

public final class gn<T> {
    private final Stream<T> stream;

    gn(Stream<T> stream) {
        this.stream = stream;
    }

    public static <T> gn<T> a(Iterable<? extends T> items) {
        return new gn<>(Stream.of(items));
    }

    public static <K, V> gn<Map.Entry<K, V>> a(Map<K, V> map) {
        return new gn<>(Stream.of(map));
    }

    public static <T> gn<T> a(gn<? extends T> first, gn<? extends T> second) {
        return new gn<>(Stream.concat(first.stream, second.stream));
    }

    public <R> gn<R> a(gs<? super T, ? extends R> f) {
        return new gn<>(stream.map(f));
    }

    public gn<T> a(gu<? super T> p) {
        return new gn<>(stream.filter(p));
    }

    public void b(gr<? super T> c) {
        stream.forEach(c);
    }

    public gm<T> d() {
        return new gm<>(stream.findFirst());
    }
}
