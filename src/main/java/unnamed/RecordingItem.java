package unnamed;

/** A recording of a channel's stream between two times, to a storage path (null: internal storage). */
public class RecordingItem {
    public final String deviceId;
    public final long channelId;
    public final long programId;
    public final String name;
    public final String url;
    public final long start;
    public final long end;
    public final String storage;
    public boolean confirmed;

    public RecordingItem(String deviceId, long channelId, long programId, String name, String url, long start,
                         long end, String storage) {
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.programId = programId;
        this.name = name;
        this.url = url;
        this.start = start;
        this.end = end;
        this.storage = storage;
    }
}
