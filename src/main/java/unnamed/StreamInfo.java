/*
 * Mutable holder for a stream's enabled flag, label, timestamp and a count starting at zero.
 */
package unnamed;

public final class StreamInfo {
    public boolean enabled;
    public String label;
    public long timestamp;
    public int count = 0;
}
