/*
 * Stand-in for the device's stream recorder (there is no Android class for it): it keeps each recording
 * it is asked to make and drops the ones it is told to cancel; it writes nothing to storage.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StreamRecorder {
    public final List<RecordingItem> recordings = new CopyOnWriteArrayList<>();

    public void record(RecordingItem recording) {
        recordings.add(recording);
    }

    public boolean cancel(RecordingItem recording) {
        return recordings.remove(recording);
    }
}
