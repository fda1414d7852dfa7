/*
 * Builds the text that describes a planned recording, with the channel, span and length on one
 * line and the stream url on the next.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The text that tells what a recording will record. */
public final class RecordingSummary {
    private RecordingSummary() {
    }

    public static String describe(String url, String channelName, long start, long end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // Minutes come from integer division, so a span of 5430000 ms (90.5 minutes) prints as 90
        // min. The times use the device's default time zone.
        return String.format(Locale.US, "Record %s from %s to %s (%d min)\n%s", channelName,
                format.format(new Date(start)), format.format(new Date(end)), (end - start) / 60000, url);
    }
}
