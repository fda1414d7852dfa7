/*
 * Posted when the overlay enters mode 0; moves focus to the root view only if the overlay
 * controller shows nothing, so an open overlay keeps its focus.
 */
package unnamed;

final class FocusOverlayRunnable
    implements Runnable
{

    private final LiveTvPlayerFragment fragment;

    @Override
    public final void run()
    {
        if (!fragment.overlayController.isShowing())
            fragment.binding.root.requestFocus();
    }

    FocusOverlayRunnable(LiveTvPlayerFragment livetvplayerfragment)
    {
        fragment = livetvplayerfragment;
    }
}
