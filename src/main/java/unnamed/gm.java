package unnamed;

import com.annimon.stream.Optional;

/** com.annimon.stream.Optional. */
public final class gm<T> {
    final Optional<T> optional;

    gm(Optional<T> optional) {
        this.optional = optional;
    }

    /** ofNullable */
    public static <T> gm<T> b(T value) {
        return new gm<>(Optional.ofNullable(value));
    }

    /** map */
    public final <R> gm<R> a(gs<? super T, ? extends R> mapper) {
        return new gm<>(optional.map(mapper::a));
    }

    /** filter */
    public final gm<T> a(gu<? super T> predicate) {
        return new gm<>(optional.filter(predicate::a));
    }

    /** executeIfPresent */
    public final gm<T> a(gr<? super T> consumer) {
        return new gm<>(optional.executeIfPresent(consumer::a));
    }

    /** executeIfAbsent */
    public final gm<T> b(Runnable action) {
        return new gm<>(optional.executeIfAbsent(action));
    }

    /** orElseGet */
    public final T b(com.annimon.stream.function.Supplier<? extends T> other) {
        return optional.orElseGet(other);
    }

    /** orElse */
    public final T c(T other) {
        return optional.orElse(other);
    }
}
