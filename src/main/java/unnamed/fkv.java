package unnamed;

import io.reactivex.schedulers.Schedulers;

/** io.reactivex.schedulers.Schedulers. */
public final class fkv {
    private fkv() {
    }

    /** newThread */
    public static fbs b() {
        return new fbs(Schedulers.newThread());
    }

    /** io */
    public static fbs d() {
        return new fbs(Schedulers.io());
    }
}
