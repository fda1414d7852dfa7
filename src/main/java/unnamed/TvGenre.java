/*
 * Value type for one guide entry made of start time, channel id, title, favorite flag and url,
 * with equality and hashing over all five.
 */
package unnamed;

import java.util.Objects;

public final class TvGenre {
    public int channelId;
    public boolean favorite;
    public long startTime;
    public String title;
    public String url;

    /**
     * Leaves out favorite and url, so two unequal entries can print the same text.
     */
    @Override
    public final String toString() {
        return "TvGenre {" + this.startTime + ", " + this.channelId + ", " + this.title + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TvGenre)) {
            return false;
        }
        TvGenre other = (TvGenre) obj;
        // Once the earlier fields match, a null title or url on this side throws
        // NullPointerException, while a null on the other side only yields false.
        if (this.startTime == other.startTime && this.channelId == other.channelId && this.title.equals(other.title) && this.favorite == other.favorite && this.url.equals(other.url)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal entries get equal hashes;
        // Objects.hash accepts null fields.
        return Objects.hash(this.startTime, this.channelId, this.title, this.favorite, this.url);
    }

    public TvGenre(long startTime, int channelId, String title, boolean favorite, String url) {
        this.startTime = startTime;
        this.channelId = channelId;
        this.title = title;
        this.favorite = favorite;
        this.url = url;
    }
}
