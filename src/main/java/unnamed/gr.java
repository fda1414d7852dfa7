package unnamed;

/** com.annimon.stream.function.Consumer. */
public interface gr<T> {
    void a(T t);
}
