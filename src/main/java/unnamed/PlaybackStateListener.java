/*
 * Hides overlay page 15, the fragment's own page id, whenever the player reports state 0, 3 or 5.
 */
package unnamed;

final class PlaybackStateListener
    implements EventConsumer
{

    private final LiveTvPlayerFragment fragment;

    @Override
    public final void accept(Object outerObj)
    {
        StreamEvent event = (StreamEvent)outerObj;
        // Only value notifications are read; other event kinds are ignored.
        if (event.isNext())
        {
            int i = ((PlayerStatus)event.getValue()).state;
            if (i == 0 || i == PlayerStatus.ERROR || i == PlayerStatus.COMPLETED)
                fragment.overlayController.hide(15);
        }
    }

    PlaybackStateListener(LiveTvPlayerFragment livetvplayerfragment)
    {
        fragment = livetvplayerfragment;
    }
}
