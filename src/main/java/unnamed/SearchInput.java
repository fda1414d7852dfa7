/*
 * Text field that catches the Enter keys and the Back keys before the default editing handles
 * them. All other keys keep the usual EditText behaviour.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.annimon.stream.function.Consumer;

/**
 * The EPG page's search box: Enter hands its text to the callback, Back hands over to the dismiss callback.
 * Both hide it.
 */
public final class SearchInput extends EditText {
    private Consumer callback;
    private Runnable dismissCallback;

    public SearchInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Consumer callback) {
        this.callback = callback;
    }

    public void setDismissCallback(Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
            || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            // The text is read and trimmed before the dismiss callback runs, because that callback
            // may clear the field.
            String query = getText().toString().trim();
            if (dismissCallback != null) {
                dismissCallback.run();
            }
            // A blank query is not handed on: for example, "  " trims to empty. The box is still
            // dismissed.
            if (callback != null && !query.isEmpty()) {
                callback.accept(query);
            }
            // Returning true marks the key as handled, so it goes no further.
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            if (dismissCallback != null) {
                dismissCallback.run();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
