package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A recording of a channel kept for a settings record; only active ones count. */
public final class ChannelRecord {
    public final long settingsId;
    public final long channelId;
    public final long start;
    public final long end;
    public final boolean active;

    public ChannelRecord(long settingsId, long channelId, long start, long end, boolean active) {
        this.settingsId = settingsId;
        this.channelId = channelId;
        this.start = start;
        this.end = end;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /** The channel records kept in memory. */
    public static final class Dao {
        final List<ChannelRecord> records = new ArrayList<>();

        public fbl<ChannelRecord> getRecords(long settingsId) {
            List<ChannelRecord> list = new ArrayList<>();
            for (ChannelRecord r : records) {
                if (r.settingsId == settingsId) {
                    list.add(r);
                }
            }
            return fbl.adapt(io.reactivex.Observable.fromIterable(list));
        }
    }
}
