/*
 * Shared type of StringPair and its builder; it adds no members.
 */
package unnamed;

public interface StringPairOrBuilder extends
    asy {
}
