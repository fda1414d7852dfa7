package unnamed;

/** io.reactivex.MaybeSource. */
public interface fbi<T> extends io.reactivex.MaybeSource<T> {
}
