/*
 * Empty interface that links DetailsMessage and its Builder to asy.
 */
package unnamed;

public interface DetailsMessageOrBuilder extends asy {
}
