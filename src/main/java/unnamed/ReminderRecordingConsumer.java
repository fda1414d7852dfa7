package unnamed;

import io.reactivex.functions.Consumer;

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;

/** Takes the confirmed recording on the main thread; the reminder is already hidden then. */
public final class ReminderRecordingConsumer implements Consumer<RecordingItem> {
    private final ReminderMessageFragment fragment;

    public ReminderRecordingConsumer(ReminderMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RecordingItem recording) {
    }
}
