package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * The reminders as they come: each one posted goes to whoever watches reminders(). A scheduled
 * recording posts its record reminder a minute before it starts.
 */
public class ReminderRepository {
    static final long RECORD_NOTICE_MS = 60000L;

    private final PublishSubject<ReminderMessage> reminders = PublishSubject.create();

    public void post(ReminderMessage reminder) {
        reminders.onNext(reminder);
    }

    public Observable<ReminderMessage> reminders() {
        return reminders;
    }

    /** A recording not started yet: its record reminder comes RECORD_NOTICE_MS before its start, if the recorder still keeps it. */
    public void remindOf(StreamRecorder recorder, RecordingItem recording) {
        long now = System.currentTimeMillis();
        if (recording.start <= now) {
            return;
        }
        Observable.timer(Math.max(0L, recording.start - RECORD_NOTICE_MS - now), TimeUnit.MILLISECONDS)
                .filter(tick -> recorder.recordings.contains(recording))
                .subscribe(tick -> post(new ReminderMessage(2, recording.name, recording.channelId,
                        recording.programId, recording.start)));
    }
}
