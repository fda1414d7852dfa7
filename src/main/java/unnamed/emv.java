/*
 * A lifecycle event (the arch Lifecycle.Event) under its obfuscated name, as the type argument of
 * LifecycleProvider; the events themselves are the arch ones that emz observes.
 */
package unnamed;

public final class emv {
    private emv() {
    }
}
