package unnamed;

/** io.reactivex.functions.Function. */
public interface fcr<T, R> {
    R a(T t) throws Exception;
}
