/*
 * Player view model. The channel number, name and logo are fixed, while ProgramUpdater rewrites
 * the program fields in place. setPosition notifies the bindings of each new position, and
 * getDateLabel formats the program start with a weekday, month, day and year pattern.
 */
package unnamed;

import java.text.SimpleDateFormat;

@SuppressWarnings("WeakerAccess")
public final class ProgramViewModel extends BaseObservable {
    public final int number;
    public final String name;
    public final String logo;

    public String title;
    public String description;
    public long startTime;
    public long endTime;

    public long position;

    long id = 0;
    long programId;
    private final long channelId;

    private final SimpleDateFormat dateFormat =
        new SimpleDateFormat("EEE. MMM dd, yyyy");

    /**
     * begin is stored as programId, and ProgramUpdater later sets both id and programId to the new
     * program's id.
     */
    public ProgramViewModel(long channelId, int number, String name, String logo,
                            long begin, String title, long start, long end, String desc) {
        this.channelId = channelId;
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.programId = begin;
        this.title = title;
        this.startTime = start;
        this.endTime = end;
        this.description = desc;
    }

    public final void setPosition(long position) {
        this.position = position;
        b_(66);
    }

    public final String getDateLabel() {
        return dateFormat.format(startTime);
    }
}
