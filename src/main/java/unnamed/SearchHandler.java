/*
 * Resolves search-box text to a channel through ChannelLookup and passes the chosen category, with
 * the channel, to SearchResultHandler. If no channel is found, or no category can be chosen,
 * nothing happens.
 */
package unnamed;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

final class SearchHandler implements Consumer {
    private final EpgFragment owner;

    @SuppressWarnings({"OptionalUsedAsFieldOrParameterType", "ConstantConditions"})
    @Override
    public final void accept(Object o) {
        final EpgFragment fragment = owner;
        final String query = (String) o;

        final ChannelLookup.Result search = ChannelLookup.find(fragment.repository.channels(), query);

        if (search.channel.isPresent()) {

            // Uses search.category when it is present. Otherwise it uses the first category with
            // parent id 0.
            Category p = search.category.isPresent() ?
                search.category.get() :
                (Category) Stream.of(fragment.repository.channels().categories())
                    .filter(EpgFragment::isFree)
                    .findFirst().orElse(null);

            if (p == null) {
                return;
            }

            search.channel.executeIfPresent(new SearchResultHandler(fragment, p));
        }
    }

    SearchHandler(EpgFragment owner) {
        this.owner = owner;
    }
}
