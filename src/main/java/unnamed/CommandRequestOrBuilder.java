/*
 * Declares no members of its own; CommandRequest and CommandRequest.Builder both implement it.
 */
package unnamed;

public interface CommandRequestOrBuilder extends asy {
}
