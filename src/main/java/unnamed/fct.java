package unnamed;

/** io.reactivex.functions.Predicate. */
public interface fct<T> {
    boolean a(T t) throws Exception;
}
