package unnamed;

/** io.reactivex.functions.Consumer. */
public interface fcq<T> {
    void a(T t) throws Exception;
}
