/*
 * A page of content items with its offset and limit, which both start at zero; the entry list
 * starts empty rather than null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListPage {
    public List<ContentItem> entries;
    public int offset = 0;
    public int limit = 0;

    public ListPage() {
        ArrayList<ContentItem> arrayList = new ArrayList<>();
        this.entries = arrayList;
    }
}
