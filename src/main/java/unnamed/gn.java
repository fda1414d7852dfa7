package unnamed;

import com.annimon.stream.Stream;

import java.util.Map;

/** com.annimon.stream.Stream. */
public final class gn<T> {
    final Stream<T> stream;

    gn(Stream<T> stream) {
        this.stream = stream;
    }

    /** of(Map) */
    public static <K, V> gn<Map.Entry<K, V>> a(Map<K, V> map) {
        return new gn<>(Stream.of(map));
    }

    /** of(Iterable) */
    public static <T> gn<T> a(Iterable<? extends T> items) {
        return new gn<>(Stream.<T>of(items));
    }

    /** concat */
    public static <T> gn<T> a(gn<? extends T> first, gn<? extends T> second) {
        return new gn<>(Stream.concat(first.stream, second.stream));
    }

    /** forEach */
    public final void b(gr<? super T> action) {
        stream.forEach(action::a);
    }

    /** map */
    public final <R> gn<R> a(gs<? super T, ? extends R> mapper) {
        return new gn<>(stream.map(mapper::a));
    }

    /** filter */
    public final gn<T> a(gu<? super T> predicate) {
        return new gn<>(stream.filter(predicate::a));
    }

    /** findFirst */
    public final gm<T> d() {
        return new gm<>(stream.findFirst());
    }
}
