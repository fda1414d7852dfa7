/*
 * Common type for SessionInfo and its Builder, with no members of its own.
 */
package unnamed;

public interface SessionInfoOrBuilder extends asy {
}
