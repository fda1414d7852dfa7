package unnamed;

/**
 * Runs a channel number or name search.
 */
final class SearchHandler implements gr {
    private final EpgFragment owner;

    @SuppressWarnings({"OptionalUsedAsFieldOrParameterType", "ConstantConditions"})
    @Override
    public final void a(Object o) {
        final EpgFragment fragment = owner;
        final String query = (String) o;

        final ChannelLookup.Result search = ChannelLookup.find(fragment.repository.channels(), query);

        if (search.channel.c()) {

            // Uses search.category when its c() holds. Otherwise it uses the first category with
            // parent id 0.
            Category p = search.category.c() ?
                search.category.b() :
                (Category) gn.a(fragment.repository.channels().categories())
                    .a((gu<Category>) EpgFragment::isFree)
                    .d().c(null);

            // With no category to show, the search ends without changing anything.
            if (p == null) {
                (new Object[1])[0] = search.category;
                return;
            }

            search.channel.a(new SearchResultHandler(fragment, p));
        }
    }

    SearchHandler(EpgFragment owner) {
        this.owner = owner;
    }
}
