/*
 * RxJavaPlugins of rxjava 2 under its obfuscated name: a(fay) is onAssembly.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class fkq {
    private fkq() {
    }

    public static <T> fay<T> a(fay<T> source) {
        return fay.adapt(RxJavaPlugins.onAssembly(source));
    }
}
