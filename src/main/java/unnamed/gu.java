package unnamed;

/** com.annimon.stream.function.Predicate. */
public interface gu<T> {
    boolean a(T t);
}
