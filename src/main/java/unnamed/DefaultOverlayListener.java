/*
 * Closes the overlay it is handed whenever the user confirms; one shared stateless instance serves
 * every overlay.
 */
package unnamed;

/**
 * Closes the overlay on confirm.
 */
public final class DefaultOverlayListener implements OverlayListener {
    public static final DefaultOverlayListener INSTANCE = new DefaultOverlayListener();

    @Override
    public final void onConfirm(OverlayFragment overlay) {
        overlay.close();
    }
}
