package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obretix.mygicaiptv.R;

/**
 * An overlay over the page: a title, a message, confirm and cancel. Confirm is handed to the
 * listener; cancel and close take the overlay away.
 */
public abstract class OverlayFragment extends Fragment {
    public OverlayListener listener;

    /** The title's string resource. */
    protected abstract int getTitle();

    protected CharSequence getMessage() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.overlay, container, false);
        ((TextView) root.findViewById(R.id.overlay_title)).setText(getTitle());
        ((TextView) root.findViewById(R.id.overlay_message)).setText(getMessage());
        View confirm = root.findViewById(R.id.overlay_confirm);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(this);
            }
        });
        root.findViewById(R.id.overlay_cancel).setOnClickListener(v -> close());
        confirm.requestFocus();
        return root;
    }

    /** Takes the overlay off the screen. */
    public void close() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
