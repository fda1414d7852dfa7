package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The provider's categories and channels as the pages read them; category 0 holds every channel. */
public final class ChannelStore {
    final List<Category> categories = new ArrayList<>();
    final List<ChannelData> channels;
    final Database database;

    /** channels: the list the ChannelDao of the repository reads too. */
    ChannelStore(Database database, List<ChannelData> channels) {
        this.database = database;
        this.channels = channels;
    }

    /** Replaces the categories and channels with the provider's. */
    public synchronized void set(List<Category> newCategories, List<ChannelData> newChannels) {
        categories.clear();
        categories.addAll(newCategories);
        channels.clear();
        channels.addAll(newChannels);
    }

    public synchronized List<Category> categories() {
        return new ArrayList<>(categories);
    }

    synchronized List<ChannelData> all() {
        return new ArrayList<>(channels);
    }

    /** The channels of the category, in the provider's order. */
    public fay<ChannelData> observeCategory(long categoryId) {
        List<ChannelData> list = new ArrayList<>();
        for (ChannelData c : all()) {
            if (categoryId == 0L || c.genreId == categoryId) {
                list.add(c);
            }
        }
        return fay.a(list);
    }

    public gm<ChannelData> findById(long id) {
        return gn.a(all()).a((gu<ChannelData>) c -> c.getId() == id).d();
    }
}
