package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Details of the selected programme: title, its time span and how much of it has passed at `now`. */
public final class EpgProgramModel {
    public final long id;
    public final String title;
    public final long start;
    public final long end;
    public final long now;
    public final String description;

    public EpgProgramModel(long id, String title, long start, long end, long now, String description) {
        this.id = id;
        this.title = title;
        this.start = start;
        this.end = end;
        this.now = now;
        this.description = description;
    }

    public String getTimeLabel() {
        if (start == 0 && end == 0) {
            return "";
        }
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        return f.format(new Date(start)) + " - " + f.format(new Date(end));
    }

    /** Percent of the programme passed at now, 0..100. */
    public int getProgress() {
        if (end <= start) {
            return 0;
        }
        return (int) Math.max(0, Math.min(100, (now - start) * 100 / (end - start)));
    }
}
