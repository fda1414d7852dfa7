/*
 * Overlay 5, titled with the overlay_details string resource.
 */
package unnamed;

import com.obretix.mygicaiptv.R;

/**
 * Overlay 5: the details overlay.
 */
public final class DetailsOverlay extends OverlayFragment {
    @Override
    protected int getTitle() {
        return R.string.overlay_details;
    }
}
