package unnamed;

import com.annimon.stream.Stream;

import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.Single;

/** Schedules, confirms and cancels the recordings of this box; the recorder keeps them. */
public class RecordingService {
    private final StreamRecorder recorder;
    private final String deviceId;

    public RecordingService(StreamRecorder recorder, String deviceId) {
        this.recorder = recorder;
        this.deviceId = deviceId;
    }

    /** Records the channel from start to end (program may be null); gives the recording's start. */
    public Single<Long> schedule(ChannelData channel, ProgramData program, long start, long end, String storage) {
        return Single.fromCallable(() -> {
            RecordingItem recording = new RecordingItem(deviceId, channel.id, program == null ? 0L : program.id,
                    program == null ? channel.name : program.name, channel.url, start, end, storage);
            recorder.record(recording);
            // reminders: the recording asks to be confirmed before it starts
            com.obretix.mygicaiptv.App.component().reminders.remindOf(recorder, recording);
            return start;
        });
    }

    public Single<RecordingItem> confirmRecording(long programId, long channelId, long startTime) {
        return find(deviceId, channelId, programId).filter(r -> r.start == startTime).firstOrError()
                .doOnSuccess(r -> r.confirmed = true);
    }

    public Completable dismissRecording(long programId, long channelId, long startTime) {
        return find(deviceId, channelId, programId).filter(r -> r.start == startTime)
                .flatMapCompletable(r -> Completable.fromAction(() -> recorder.cancel(r)));
    }

    /** Fails with NoSuchElementException when the device has no such recording. */
    public Single<RecordingItem> cancelRecording(String deviceId, long channelId, long programId) {
        return find(deviceId, channelId, programId).firstOrError()
                .doOnSuccess(recorder::cancel);
    }

    /** The recordings that have ended, or (scheduled) those that have not. */
    public List<RecordingItem> recordings(boolean scheduled) {
        long now = System.currentTimeMillis();
        return Stream.of(recorder.recordings).filter(r -> (r.end > now) == scheduled).toList();
    }

    private io.reactivex.Observable<RecordingItem> find(String device, long channelId, long programId) {
        return io.reactivex.Observable.fromIterable(recorder.recordings)
                .filter(r -> Objects.equals(r.deviceId, device) && r.channelId == channelId && r.programId == programId);
    }
}
