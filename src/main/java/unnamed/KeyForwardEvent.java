package unnamed;

import android.view.KeyEvent;

/**
 * Event-bus event: a key that the activity hands on to the page.
 */
public final class KeyForwardEvent {
    public final KeyEvent event;

    public KeyForwardEvent(KeyEvent event) {
        this.event = event;
    }
}
