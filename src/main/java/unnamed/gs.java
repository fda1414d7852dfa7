package unnamed;

/** com.annimon.stream.function.Function. */
public interface gs<T, R> {
    R a(T t);
}
