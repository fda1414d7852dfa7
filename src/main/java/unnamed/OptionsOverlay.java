/*
 * Supplies only the title to OverlayFragment's shared layout, so the message stays empty.
 */
package unnamed;

import com.obretix.mygicaiptv.R;

/**
 * Overlay 4: the options overlay.
 */
public final class OptionsOverlay extends OverlayFragment {
    @Override
    protected int getTitle() {
        return R.string.overlay_options;
    }
}
