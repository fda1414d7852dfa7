/*
 * Disposable of rxjava 2 under its obfuscated name: a() is dispose, s_() is isDisposed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface fcc extends Disposable {
    default void a() {
        dispose();
    }

    default boolean s_() {
        return isDisposed();
    }

    /** The real Disposable as an fcc. */
    static fcc adapt(Disposable d) {
        return d instanceof fcc ? (fcc) d : new Subscription(d);
    }
}
