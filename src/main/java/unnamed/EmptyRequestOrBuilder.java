/*
 * Declares no members of its own; EmptyRequest and EmptyRequest.Builder both implement it.
 */
package unnamed;

public interface EmptyRequestOrBuilder extends asy {
}
