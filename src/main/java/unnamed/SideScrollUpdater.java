/*
 * Reacts to the start time list moving: the end time list is pushed forward when it sits before
 * the new start, then duration and summary are recomputed so they see the adjusted end.
 */
package unnamed;

import com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity;
import com.obretix.mygicaiptv.widgets.custom.list.SideScrollList;

public final class SideScrollUpdater
    implements EventConsumer
{

    private final RecordOptionActivity activity;

    @Override
    public final void accept(Object obj)
    {
        int i = activity.binding.startTimeList.position;
        SideScrollList sidescrolllist = activity.binding.endTimeList;
        // True when end < start; e.g. start 5 with end 3 moves end to 5, while start 5 with end 5
        // stays.
        if (i - 1 >= sidescrolllist.position)
        {
            sidescrolllist.setPosition(i);
        }
        activity.updateDuration();
        activity.updateSummary();
    }

    public SideScrollUpdater(RecordOptionActivity recordoptionactivity)
    {
        activity = recordoptionactivity;
    }
}
