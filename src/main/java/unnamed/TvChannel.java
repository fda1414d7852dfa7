/*
 * Describes one live channel that cannot change after creation; all eleven values are set once,
 * through the constructor.
 */
package unnamed;

/** A live channel of a provider; url is where the provider reads the channel (stream or programme list). */
public final class TvChannel {
    /**
     * id, number and genreId are boxed Integers, so they can be null, and unboxing a null one
     * throws a NullPointerException.
     */
    public final Integer id;
    public final Integer number;
    public final String title;
    public final String iconUrl;
    public final String url;
    public final boolean favorite;
    public final boolean locked;
    public final boolean archive;
    public final Integer genreId;
    public final boolean hidden;
    public final boolean recordable;

    /**
     * The arguments are positional and the booleans sit next to each other, so swapping two of
     * them, such as favorite and locked, still compiles without any error.
     */
    public TvChannel(Integer id, Integer number, String title, String iconUrl, String url, boolean favorite,
                     boolean locked, boolean archive, Integer genreId, boolean hidden, boolean recordable) {
        this.id = id;
        this.number = number;
        this.title = title;
        this.iconUrl = iconUrl;
        this.url = url;
        this.favorite = favorite;
        this.locked = locked;
        this.archive = archive;
        this.genreId = genreId;
        this.hidden = hidden;
        this.recordable = recordable;
    }
}
