/*
 * Installed as the playback controls listener; run does nothing, so that callback has no effect.
 */
package unnamed;

final class NoOpRunnable
    implements Runnable
{

    private final LiveTvPlayerFragment fragment;

    @Override
    public final void run()
    {
    }

    NoOpRunnable(LiveTvPlayerFragment livetvplayerfragment)
    {
        fragment = livetvplayerfragment;
    }
}
