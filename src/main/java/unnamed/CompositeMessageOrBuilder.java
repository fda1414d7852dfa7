/*
 * Empty interface that links CompositeMessage and its Builder to asy.
 */
package unnamed;

public interface CompositeMessageOrBuilder extends asy {
}
