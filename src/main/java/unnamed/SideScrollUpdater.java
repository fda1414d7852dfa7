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
        RecordOptionActivity recordoptionactivity = activity;
        int i = recordoptionactivity.binding.startTimeList.position;
        SideScrollList sidescrolllist = recordoptionactivity.binding.endTimeList;
        Object aobj[] = new Object[2];
        aobj[0] = Integer.valueOf(i);
        aobj[1] = Integer.valueOf(sidescrolllist.position);
        // True when end < start; e.g. start 5 with end 3 moves end to 5, while start 5 with end 5
        // stays.
        if (i - 1 >= sidescrolllist.position)
        {
            Object aobj1[] = new Object[] {
                Integer.valueOf(i), sidescrolllist
            };
            sidescrolllist.setPosition(i);
        }
        recordoptionactivity.updateDuration();
        recordoptionactivity.updateSummary();
    }

    public SideScrollUpdater(RecordOptionActivity recordoptionactivity)
    {
        activity = recordoptionactivity;
    }
}
