/*
 * Holds the reminder_message layout's root, its message panel and its text, all looked up once
 * when inflate builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obretix.mygicaiptv.R;

/** The views of layout reminder_message. */
public class ReminderMessageBinding {
    public final View root;
    public final View messagePanel;
    public final TextView messageText;

    private ReminderMessageBinding(View root) {
        this.root = root;
        messagePanel = root.findViewById(R.id.messagePanel);
        messageText = root.findViewById(R.id.messageText);
    }

    public static ReminderMessageBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false inflates the view with the container's layout params without adding it, so
        // the caller attaches root itself.
        return new ReminderMessageBinding(inflater.inflate(R.layout.reminder_message, container, false));
    }
}
