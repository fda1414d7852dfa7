/*
 * BackpressureStrategy of rxjava 2 under its obfuscated name; each constant stands for the real one of its name.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

public enum fau {
    MISSING, ERROR, BUFFER, DROP, LATEST;

    final BackpressureStrategy real() {
        return BackpressureStrategy.valueOf(name());
    }
}
