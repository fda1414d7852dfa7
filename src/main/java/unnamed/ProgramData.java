package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * A programme of a channel: times in ms, the server's own id as realId, and its stream url. Handed between
 * pages as a Serializable argument ("program"); two with the same fields are the same programme.
 */
public class ProgramData implements Serializable {
    public long id;
    public String realId = "";
    public String name = "";
    public String description = "";
    public long start;
    public long end;
    public String streamUrl = "";

    public ProgramData() {
    }

    public ProgramData(long id, String realId, String name, String description, long start, long end,
                       String streamUrl) {
        this.id = id;
        this.realId = realId;
        this.name = name;
        this.description = description;
        this.start = start;
        this.end = end;
        this.streamUrl = streamUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProgramData)) {
            return false;
        }
        ProgramData p = (ProgramData) o;
        return id == p.id && start == p.start && end == p.end && Objects.equals(realId, p.realId)
            && Objects.equals(name, p.name) && Objects.equals(description, p.description)
            && Objects.equals(streamUrl, p.streamUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, realId, name, start, end);
    }
}
