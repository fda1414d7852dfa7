/*
 * Declares no members of its own; Profile and Profile.Builder both implement it.
 */
package unnamed;

public interface ProfileOrBuilder extends asy {
}
