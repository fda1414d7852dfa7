/*
 * Builds list rows from two named items, one made from an id and a name and one wrapping a
 * NamedEntry, and checks that each becomes a holder row with the item's id and a single text cell
 * holding its name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ChannelListControllerTest {
    @Test
    public void makesOneLabelledRowPerNamedItem() {
        NamedEntry entry = new NamedEntry() {
            @Override public long getId() { return 7; }
            @Override public String getName() { return "News"; }
        };
        // Rows keep input order: the id-and-name item comes first and the wrapped entry second.
        List<ItemRow> rows = new ChannelListController(new ListContext()).buildRows(List.of(
                new ChannelListController.NamedItem(3, "Sports"), new ChannelListController.NamedItem(entry)));

        assertEquals(2, rows.size());
        ChannelListController.ListItemHolder second = (ChannelListController.ListItemHolder) rows.get(1);
        assertEquals(3, ((ChannelListController.ListItemHolder) rows.get(0)).itemId);
        assertEquals("Sports", rows.get(0).cells.get(0).text);
        assertEquals(7, second.itemId);
        // The wrapped entry gives only one cell, which holds its name.
        assertEquals(1, second.cells.size());
        assertEquals("News", second.cells.get(0).text);
    }
}
