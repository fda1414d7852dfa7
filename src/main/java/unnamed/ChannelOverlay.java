/*
 * Channel overlay, titled by the overlay_channel string resource.
 */
package unnamed;

import com.obretix.mygicaiptv.R;

/**
 * Overlay 1: the channel overlay.
 */
public final class ChannelOverlay extends OverlayFragment {
    @Override
    protected int getTitle() {
        return R.string.overlay_channel;
    }
}
