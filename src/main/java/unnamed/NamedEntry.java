package unnamed;

/**
 * Something with an id and a name.
 */
public interface NamedEntry {
    long getId();

    String getName();
}
