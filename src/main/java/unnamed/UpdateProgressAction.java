/*
 * Called on each tick of the fragment's one-second interval; ignores the tick value and refreshes
 * the time bar through updateProgress.
 */
package unnamed;

final class UpdateProgressAction
    implements EventConsumer
{

    private final LiveTvPlayerFragment fragment;

    @Override
    public final void accept(Object obj)
    {
        fragment.updateProgress();
    }

    UpdateProgressAction(LiveTvPlayerFragment livetvplayerfragment)
    {
        fragment = livetvplayerfragment;
    }
}
