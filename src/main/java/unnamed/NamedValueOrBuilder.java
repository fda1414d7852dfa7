/*
 * Shared type of NamedValue and its builder; it adds no members.
 */
package unnamed;

public interface NamedValueOrBuilder extends
    asy {
}
