/*
 * A page of TvChannel items with offset and limit at zero; items starts null.
 */
package unnamed;

import java.util.List;

public final class PagedList {
    public List<TvChannel> items;
    public int offset = 0;
    public int limit = 0;
}
