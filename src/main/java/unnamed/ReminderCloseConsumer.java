/*
 * Consumer that closes the reminder fragment for any event it receives. The event's value is
 * ignored, so only the event's arrival counts.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;

/** Closes the reminder when the activity's page changes. */
public final class ReminderCloseConsumer implements Consumer<Object> {
    private final ReminderMessageFragment fragment;

    public ReminderCloseConsumer(ReminderMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object event) throws Exception {
        fragment.close();
    }
}
