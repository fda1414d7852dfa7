package unnamed;

import io.reactivex.Flowable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * The provider's categories (its genres) and channels as the pages read them, loaded from the provider once it
 * is logged in; category 0 holds every channel.
 */
public final class ChannelStore {
    final List<Category> categories = new ArrayList<>();
    final List<ChannelData> channels;
    final ServiceRepository repository;
    final Database database;
    private ApiClient loadedFrom;

    /** channels: the list the ChannelDao of the repository reads too. */
    ChannelStore(ServiceRepository repository, Database database, List<ChannelData> channels) {
        this.repository = repository;
        this.database = database;
        this.channels = channels;
    }

    /** Reads the genres and channels of the repository's provider, once per provider. */
    private synchronized void load() {
        final ApiClient api = repository.getApi();
        if (api == loadedFrom || !(api instanceof BaseProvider)) {
            return;
        }
        final BaseProvider<?> provider = (BaseProvider<?>) api;
        final List<Category> genres = new ArrayList<>();
        for (TvGenre genre : provider.A().toList().blockingGet()) {
            genres.add(new Category(genre.startTime, 0L, genre.title));
        }
        final List<ChannelData> list = new ArrayList<>();
        final PagedList all = provider.z().blockingFirst(new PagedList());
        for (TvChannel c : all.items != null ? all.items : new ArrayList<TvChannel>()) {
            list.add(new ChannelData(c.id, c.genreId, c.number, c.title, c.iconUrl, c.url, c.locked, c.archive));
        }
        set(genres, list);
        loadedFrom = api;
    }

    /** Replaces the categories and channels. */
    synchronized void set(List<Category> newCategories, List<ChannelData> newChannels) {
        categories.clear();
        categories.addAll(newCategories);
        channels.clear();
        channels.addAll(newChannels);
    }

    public synchronized List<Category> categories() {
        load();
        return new ArrayList<>(categories);
    }

    synchronized List<ChannelData> all() {
        load();
        return new ArrayList<>(channels);
    }

    /** The channels of the category, in the provider's order. */
    public Flowable<ChannelData> observeCategory(long categoryId) {
        List<ChannelData> list = new ArrayList<>();
        for (ChannelData c : all()) {
            if (categoryId == 0L || c.genreId == categoryId) {
                list.add(c);
            }
        }
        return Flowable.fromIterable(list);
    }

    public Optional<ChannelData> findById(long id) {
        return Stream.of(all()).filter(c -> c.getId() == id).findFirst();
    }
}
