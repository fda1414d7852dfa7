/*
 * Looks up the record options screen's views once from the inflated root, so the activity and its
 * listeners reach them as fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.widgets.custom.list.SideScrollList;

/** The views of layout activity_livetv_record; the start and end lists are also the time lists. */
public class RecordOptionBinding {
    public final View root;
    public final TextView channelName, channelNumber, durationText, summaryText;
    public final SideScrollList startList, endList, startTimeList, endTimeList, storageList;
    public final Button recordButton, cancelButton;

    RecordOptionBinding(View root) {
        this.root = root;
        channelName = root.findViewById(R.id.channelName);
        channelNumber = root.findViewById(R.id.channelNumber);
        durationText = root.findViewById(R.id.durationText);
        summaryText = root.findViewById(R.id.summaryText);
        // startTimeList is the same view as startList, and endTimeList the same as endList. Either
        // name reaches one list, so a change made through one is seen through the other.
        startList = startTimeList = root.findViewById(R.id.startList);
        endList = endTimeList = root.findViewById(R.id.endList);
        storageList = root.findViewById(R.id.storageList);
        recordButton = root.findViewById(R.id.recordButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }
}
