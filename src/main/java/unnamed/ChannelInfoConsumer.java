/*
 * Fills the player header when the channel lookup finds a match: channel id, number, name and logo
 * from the found ChannelData are merged with the id, name, start, end and description of the
 * fragment's program, which onCreateView sets before the lookup.
 */
package unnamed;

final class ChannelInfoConsumer
    implements ItemConsumer
{

    private final LiveTvPlayerFragment fragment;

    @Override
    public final void accept(Object obj)
    {
        ChannelData channeldata = (ChannelData)obj;
        fragment.binding.setProgram(new ProgramViewModel(channeldata.getId(), channeldata.number, channeldata.name, channeldata.logo, fragment.program.id, fragment.program.name, fragment.program.start, fragment.program.end, fragment.program.description));
    }

    ChannelInfoConsumer(LiveTvPlayerFragment livetvplayerfragment)
    {
        fragment = livetvplayerfragment;
    }
}
