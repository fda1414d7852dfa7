package unnamed;

/** io.reactivex.BackpressureStrategy. */
public enum fau {
    MISSING, ERROR, BUFFER, DROP, LATEST
}
