/*
 * Builds display rows for a list of named items: createRow casts each item to NamedItem and makes
 * a ListItemHolder with the item's id and one label cell, while the constructor installs a rule
 * that marks every item visible.
 */
package unnamed;

public final class ChannelListController extends ItemListController
{

    public ChannelListController(ListContext listContext)
    {
        super(listContext);
        setVisibilityRule(new ConstantTrueFactory());
    }

    @Override
    protected final ItemRow createRow(ListItem listItem)
    {
        // Items in this list must be NamedItem, or the cast throws ClassCastException.
        NamedItem namedItem = (NamedItem)listItem;
        return new ListItemHolder(namedItem);
    }

    public static final class ListItemHolder extends ItemRow
    {

        final long itemId;
        final LabelCell itemLabel;

        /**
         * bind does nothing, so a holder keeps the id and label set in its constructor even when
         * handed another item.
         */
        @Override
        public final void bind(ListItem listItem)
        {
        }

        @Override
        public final void recycle()
        {
        }

        ListItemHolder(NamedItem namedItem)
        {
            itemId = namedItem.getId();
            itemLabel = new LabelCell(namedItem.name, 4);
            addCell(itemLabel);
        }
    }

    public static final class ConstantTrueFactory extends VisibilityRule<NamedItem>
    {

        @Override
        public final ObservableValue<Boolean> isVisible()
        {
            return ObservableValue.of(Boolean.valueOf(true));
        }

    }

    public static final class NamedItem extends ListItem
        implements NamedEntry
    {

        private final String name;


        @Override
        public final long getId()
        {
            // id is the field inherited from ListItem, filled through super(l).
            return id;
        }

        @Override
        public final String getName()
        {
            return name;
        }

        public NamedItem(long l, String s)
        {
            super(l);
            name = s;
        }

        public NamedItem(NamedEntry entry)
        {
            super(entry.getId());
            name = entry.getName();
        }
    }

}
