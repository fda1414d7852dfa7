/*
 * On any emission, ignoring its value, recomputes the duration and then the summary, the same pair
 * SideScrollUpdater runs but without adjusting the end list.
 */
package unnamed;

import com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity;

public final class RecordOptionRefresher
    implements EventConsumer
{

    private final RecordOptionActivity activity;

    @Override
    public final void accept(Object obj)
    {
        activity.updateDuration();
        activity.updateSummary();
    }

    public RecordOptionRefresher(RecordOptionActivity recordoptionactivity)
    {
        activity = recordoptionactivity;
    }
}
