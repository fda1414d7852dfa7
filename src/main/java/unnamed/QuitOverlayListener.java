/*
 * Shared listener whose confirm closes the overlay first, then finishes the activity that hosts
 * it.
 */
package unnamed;

/**
 * Quits the app on confirm.
 */
public final class QuitOverlayListener implements OverlayListener {
    public static final QuitOverlayListener INSTANCE = new QuitOverlayListener();

    @Override
    public final void onConfirm(OverlayFragment overlay) {
        overlay.close();
        overlay.getActivity().finish();
    }
}
