/*
 * Maps an end time list index to whether that entry's time is not before the selected start time.
 */
package unnamed;

import com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity;

public final class ScheduleAvailabilityMapper
    implements ItemFunction
{

    private final RecordOptionActivity activity;

    @Override
    public final Object apply(Object obj)
    {
        long l = activity.getSelectedStartTime();
        // An index with no item reads as 0, so it is false for any positive start; e.g. start 1000
        // and end 900 gives false.
        long l1 = ((Long)activity.binding.endTimeList.getItem((Integer) obj).map(RecordOptionActivity::itemTime).orElse(Long.valueOf(0L))).longValue();
        return Boolean.valueOf(l1 >= l);
    }

    public ScheduleAvailabilityMapper(RecordOptionActivity recordoptionactivity)
    {
        activity = recordoptionactivity;
    }
}
