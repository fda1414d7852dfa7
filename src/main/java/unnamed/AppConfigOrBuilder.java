/*
 * Declares no members of its own; AppConfig and AppConfig.Builder both implement it.
 */
package unnamed;

public interface AppConfigOrBuilder extends asy {
}
