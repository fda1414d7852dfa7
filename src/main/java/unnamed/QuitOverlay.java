/*
 * Overlay whose only own behaviour is giving the quit string as its title.
 */
package unnamed;

import com.obretix.mygicaiptv.R;

/**
 * Overlay 3: the quit overlay.
 */
public final class QuitOverlay extends OverlayFragment {
    @Override
    protected int getTitle() {
        return R.string.overlay_quit;
    }
}
