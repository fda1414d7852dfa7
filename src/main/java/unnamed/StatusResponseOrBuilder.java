/*
 * Common type for StatusResponse and its Builder, with no members of its own.
 */
package unnamed;

public interface StatusResponseOrBuilder extends asy {
}
