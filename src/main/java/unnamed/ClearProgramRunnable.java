/*
 * Runs when no channel matches the id and sets a header of zero numbers and empty strings instead.
 */
package unnamed;

final class ClearProgramRunnable
    implements Runnable
{

    private final LiveTvPlayerFragment fragment;

    @Override
    public final void run()
    {
        fragment.binding.setProgram(new ProgramViewModel(0L, 0, "", "", 0L, "", 0L, 0L, ""));
    }

    ClearProgramRunnable(LiveTvPlayerFragment livetvplayerfragment)
    {
        fragment = livetvplayerfragment;
    }
}
