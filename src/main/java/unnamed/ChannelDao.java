package unnamed;

import com.annimon.stream.Stream;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stored channels and the queries on them; a query is read when blockingGet is called. */
public class ChannelDao {
    public final List<ChannelData> channels = new CopyOnWriteArrayList<>();

    public Query<ChannelData> byCategory(long categoryId) {
        return new Query<>(Stream.of(channels).filter(ch -> ch.genreId == categoryId).toList());
    }

    // reminders
    public Query<ChannelData> all() {
        return new Query<>(channels);
    }

    /** The channel with that id, or nothing when there is none. */
    public io.reactivex.Maybe<ChannelData> byId(long id) {
        return io.reactivex.Maybe.fromCallable(() -> all().filter(ch -> ch.getId() == id).blockingGet());
    }

    /** The channels a query found, in their stored order. */
    public static final class Query<T> {
        private final List<T> items;

        Query(List<T> items) {
            this.items = items;
        }

        public Query<T> filter(io.reactivex.functions.Predicate<? super T> predicate) {
            return new Query<>(Stream.of(items).filter(item -> {
                try {
                    return predicate.test(item);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).toList());
        }

        public <R> Query<R> map(io.reactivex.functions.Function<? super T, ? extends R> mapper) {
            return new Query<>(Stream.of(items).<R>map(item -> {
                try {
                    return mapper.apply(item);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).toList());
        }

        public Query<T> defaultIfEmpty(T item) {
            return items.isEmpty() ? new Query<>(java.util.Collections.singletonList(item)) : this;
        }

        /** The first channel found, or null when none was. */
        public T blockingGet() {
            return items.isEmpty() ? null : items.get(0);
        }
    }
}
