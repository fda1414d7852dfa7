package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;

/** Logs a recording confirmed from a reminder, on the thread that confirmed it. */
public final class ReminderRecordingCallback implements Consumer<RecordingItem> {
    private final ReminderMessageFragment fragment;

    public ReminderRecordingCallback(ReminderMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RecordingItem recording) {
        Log.i("ReminderMessage", "recording confirmed: " + recording.name);
    }
}
