package unnamed;

/**
 * Told by an overlay that its choice was confirmed.
 */
public interface OverlayListener {
    void onConfirm(OverlayFragment overlay);
}
