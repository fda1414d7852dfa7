/*
 * Fills the overlay's title and message from its arguments. The title tells a pending update apart
 * from one just installed, and the message puts the version above the notes.
 */
package unnamed;

import com.obretix.mygicaiptv.R;

import java.io.Serializable;

/**
 * Overlay 2: a new release's version and notes ("update"); "is_after_install" marks a release
 * already installed.
 */
public final class UpdateOverlay extends OverlayFragment {
    @Override
    protected int getTitle() {
        // A missing is_after_install key reads as false, which gives the update title.
        return getArguments().getBoolean("is_after_install") ? R.string.overlay_installed : R.string.overlay_update;
    }

    @Override
    protected CharSequence getMessage() {
        // The update argument must hold an Info; if it does not, info is null and the next line
        // throws.
        Info info = (Info) getArguments().getSerializable("update");
        // For example, version 2.1 with notes Fixes shows as two lines: 2.1, then Fixes.
        return info.version + "\n" + info.notes;
    }

    public static final class Info implements Serializable {
        public final String version;
        public final String notes;

        public Info(String version, String notes) {
            this.version = version;
            this.notes = notes;
        }
    }
}
