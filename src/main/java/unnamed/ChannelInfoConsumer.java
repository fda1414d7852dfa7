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
        LiveTvPlayerFragment livetvplayerfragment = fragment;
        ChannelData channeldata = (ChannelData)obj;
        livetvplayerfragment.binding.setProgram(new ProgramViewModel(channeldata.getId(), channeldata.number, channeldata.name, channeldata.logo, livetvplayerfragment.program.id, livetvplayerfragment.program.name, livetvplayerfragment.program.start, livetvplayerfragment.program.end, livetvplayerfragment.program.description));
    }

    ChannelInfoConsumer(LiveTvPlayerFragment livetvplayerfragment)
    {
        fragment = livetvplayerfragment;
    }
}
