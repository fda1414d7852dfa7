/*
 * Shows a new storage device list and restores the selection: the items are set first so that the
 * index read from the shared AtomicInteger refers to the new list. The index is read at delivery
 * time, so changes the counter's holder makes after construction are picked up.
 */
package unnamed;

import com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RecordOptionItemsListener
    implements EventConsumer
{

    private final RecordOptionActivity activity;
    private final AtomicInteger selectionIndex;

    @Override
    public final void accept(Object obj)
    {
        List list = (List)obj;
        activity.binding.storageList.setItems(list);
        activity.binding.storageList.setPosition(selectionIndex.get());
    }

    public RecordOptionItemsListener(RecordOptionActivity recordoptionactivity, AtomicInteger atomicinteger)
    {
        activity = recordoptionactivity;
        selectionIndex = atomicinteger;
    }

}
