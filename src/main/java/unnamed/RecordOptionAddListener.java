/*
 * Collects storage devices as they are emitted, appending each one to the activity's
 * storageDevices in arrival order, with no check for duplicates.
 */
package unnamed;

import com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity;

public final class RecordOptionAddListener
    implements EventConsumer<Object>
{

    private final RecordOptionActivity activity;

    @Override
    public final void accept(Object obj)
    {
        StorageDevices.Device device = (StorageDevices.Device)obj;
        activity.storageDevices.add(device);
    }

    public RecordOptionAddListener(RecordOptionActivity recordoptionactivity)
    {
        activity = recordoptionactivity;
    }
}
