package unnamed;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/** A recording of a channel from start to end; an active one has not ended yet. */
public final class ChannelRecord {
    public final long channelId;
    public final long start;
    public final long end;
    public final boolean active;

    public ChannelRecord(long channelId, long start, long end, boolean active) {
        this.channelId = channelId;
        this.start = start;
        this.end = end;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /** The recordings of this box, as channel records of a settings record. */
    public static final class Dao {
        private final RecordingService recordings;

        public Dao(RecordingService recordings) {
            this.recordings = recordings;
        }

        public Observable<ChannelRecord> getRecords(long settingsId) {
            final long now = System.currentTimeMillis();
            final List<ChannelRecord> list = new ArrayList<>();
            for (RecordingItem r : recordings.recordings(true)) {
                list.add(new ChannelRecord(r.channelId, r.start, r.end, r.end > now));
            }
            return Observable.fromIterable(list);
        }
    }
}
