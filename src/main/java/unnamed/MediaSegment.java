/*
 * Immutable record of one media segment holding its url, start time and duration, with a readable
 * debug string.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class MediaSegment {
    public final long duration;
    public final long startTime;
    public final String url;

    /**
     * Prints the class name, the hash code and the fields, e.g. MediaSegment@12345 {start: 0,
     * duration: 6000, url: a}; the lint suppression covers String.format using the default locale.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public final String toString() {
        return String.format(
                "%s@%s {start: %d, duration: %d, url: %s}",
                new Object[]{getClass().getSimpleName(), Integer.valueOf(hashCode()), Long.valueOf(startTime), Long.valueOf(duration), url}
        );
    }

    public MediaSegment(String url, long startTime, long duration) {
        this.url = url;
        this.startTime = startTime;
        this.duration = duration;
    }
}
