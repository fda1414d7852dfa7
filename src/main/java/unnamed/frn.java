package unnamed;

/** org.reactivestreams.Publisher. */
public interface frn<T> extends org.reactivestreams.Publisher<T> {
}
