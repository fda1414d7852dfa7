package unnamed;

/**
 * An entry of a ListPage.
 */
public class ContentItem {
}
