package unnamed;

/** io.reactivex.functions.Action. */
public interface fcm {
    void a() throws Exception;
}
