/*
 * Fired by the five-second hide timer; puts the fragment's overlay into mode 0, whatever the timer
 * emits.
 */
package unnamed;

final class OverlayResetListener
    implements EventConsumer
{

    private final LiveTvPlayerFragment fragment;

    @Override
    public final void accept(Object obj)
    {
        fragment.showOverlay(0);
    }

    OverlayResetListener(LiveTvPlayerFragment livetvplayerfragment)
    {
        fragment = livetvplayerfragment;
    }
}
