package unnamed;

/**
 * Told by an overlay that its choice was made (confirmed or dismissed).
 */
public interface OverlayListener {
    void onResult(OverlayFragment overlay, boolean confirmed);
}
