/*
 * org.reactivestreams.Publisher under its obfuscated name.
 */
package unnamed;

import org.reactivestreams.Publisher;

public interface frn<T> extends Publisher<T> {
}
