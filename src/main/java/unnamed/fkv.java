/*
 * Schedulers of rxjava 2 under its obfuscated name: a = computation, b = io, c = trampoline, d = newThread.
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

    public static fbs c() {
        return new fbs(Schedulers.trampoline());
    }

    public static fbs d() {
        return new fbs(Schedulers.newThread());
    }
}
