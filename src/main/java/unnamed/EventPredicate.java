/*
 * Readable name of rxjava 2's Predicate.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public interface EventPredicate<T> extends Predicate<T> {
}
