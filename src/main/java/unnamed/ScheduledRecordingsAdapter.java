/*
 * Recordings adapter whose label shows the name, the start as a date and time, and the end as a
 * time of day only, in place of the length.
 */
package unnamed;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Shows each scheduled recording as its name and span. */
public class ScheduledRecordingsAdapter extends RecordingsAdapter {
    private static final SimpleDateFormat TIME = new SimpleDateFormat("HH:mm", Locale.US);

    public ScheduledRecordingsAdapter(View owner) {
        super(owner);
    }

    @Override
    String label(RecordingItem item) {
        return String.format("%s  %s - %s", item.name, DATE.format(item.start), TIME.format(item.end));
    }
}
