/*
 * Schedulers of rxjava 2 under its obfuscated name: a = computation, b = io, d = newThread (in their declaration order).
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

public final class fkv {
    private fkv() {
    }

    public static fbs a() {
        return new fbs(Schedulers.computation());
    }

    public static fbs b() {
        return new fbs(Schedulers.io());
    }

    public static fbs d() {
        return new fbs(Schedulers.newThread());
    }
}
