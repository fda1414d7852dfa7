/*
 * Optional of com.annimon:stream under its obfuscated name, holding the real one: b(x) is ofNullable,
 * a(gs) map, a(gu) filter, a(gr) executeIfPresent, a(gr, Runnable) ifPresentOrElse, b(Runnable)
 * executeIfAbsent, b(Supplier) orElseGet, b() get, c() isPresent, c(x) orElse.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Supplier;

public final class gm<T> {
    private final Optional<T> optional;

    gm(Optional<T> optional) {
        this.optional = optional;
    }

    public static <T> gm<T> b(T value) {
        return new gm<>(Optional.ofNullable(value));
    }

    public <R> gm<R> a(gs<? super T, ? extends R> f) {
        return new gm<>(optional.map(f));
    }

    public gm<T> a(gu<? super T> p) {
        return new gm<>(optional.filter(p));
    }

    public gm<T> a(gr<? super T> c) {
        optional.executeIfPresent(c);
        return this;
    }

    public void a(gr<? super T> c, Runnable absent) {
        optional.ifPresentOrElse(c, absent);
    }

    /** The readable name of a(gr, Runnable). */
    public void ifPresentOrElse(Consumer<? super T> c, Runnable absent) {
        optional.ifPresentOrElse(c, absent);
    }

    public gm<T> b(Runnable absent) {
        optional.executeIfAbsent(absent);
        return this;
    }

    public T b(Supplier<? extends T> other) {
        return optional.orElseGet(other);
    }

    public T b() {
        return optional.get();
    }

    public boolean c() {
        return optional.isPresent();
    }

    public T c(T other) {
        return optional.orElse(other);
    }
}
