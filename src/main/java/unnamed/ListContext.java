package unnamed;

/**
 * What a list controller is made for.
 */
public class ListContext {
}
