/*
 * Keeps only the channel whose id equals the activity's channelId; each tested object must be a
 * ChannelData.
 */
package unnamed;

import com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity;

public final class SelectedChannelPredicate
    implements EventPredicate<Object>
{

    private final RecordOptionActivity activity;

    @Override
    public final boolean test(Object obj)
    {
        long l = ((ChannelData)obj).getId();
        return l == activity.channelId;
    }

    public SelectedChannelPredicate(RecordOptionActivity recordoptionactivity)
    {
        activity = recordoptionactivity;
    }
}
