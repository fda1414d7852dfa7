package unnamed;

/**
 * A reminder for a programme: type 1 asks to play it, type 2 to confirm its recording.
 */
public class ReminderMessage {
    public final int type;
    public final String title;
    public final long channelId;
    public final long programId;
    public final long startTime;

    public ReminderMessage(int type, String title, long channelId, long programId, long startTime) {
        this.type = type;
        this.title = title;
        this.channelId = channelId;
        this.programId = programId;
        this.startTime = startTime;
    }
}
