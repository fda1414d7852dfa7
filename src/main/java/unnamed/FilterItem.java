package unnamed;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/** A channel filter of a settings record, as the guide lists them; hidden ones are not shown. */
public final class FilterItem {
    public long settingsId;
    public String name;
    public boolean hidden;

    public FilterItem(long settingsId, String name, boolean hidden) {
        this.settingsId = settingsId;
        this.name = name;
        this.hidden = hidden;
    }

    /** The filter items kept for each session. */
    public static final class Dao {
        final List<FilterItem> items = new ArrayList<>();

        public Observable<FilterItem> getItems(String session) {
            return Observable.fromIterable(new ArrayList<>(items));
        }
    }
}
