package unnamed;

/** io.reactivex.FlowableOnSubscribe. */
public interface fba<T> {
    void a(faz<T> emitter) throws Exception;
}
