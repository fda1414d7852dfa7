package unnamed;

/** A programme of a channel: times in milliseconds, the stream that plays it. */
public final class Program {
    public final long id;
    public final String programId;
    public final String name;
    public final String group;
    public final long start;
    public final long end;
    public final String streamUrl;

    public Program(long id, String programId, String name, String group, long start, long end, String streamUrl) {
        this.id = id;
        this.programId = programId;
        this.name = name;
        this.group = group;
        this.start = start;
        this.end = end;
        this.streamUrl = streamUrl;
    }
}
