/*
 * MaybeSource of rxjava 2 under its obfuscated name.
 */
package unnamed;

import io.reactivex.MaybeSource;

public interface fbi<T> extends MaybeSource<T> {
}
