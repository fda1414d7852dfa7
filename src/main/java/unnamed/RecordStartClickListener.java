package unnamed;

import android.view.View;

import com.annimon.stream.Stream;
import com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity;

/**
 * Records the chosen span of the channel to the chosen storage ("Internal storage" has no device, so its
 * path is null), then closes the activity; nothing is recorded while the end is before the start.
 */
public final class RecordStartClickListener implements View.OnClickListener {
    private final RecordOptionActivity activity;

    public RecordStartClickListener(RecordOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RecordOptionBinding binding = activity.binding;
        if (!(Boolean) new ScheduleAvailabilityMapper(activity).apply(binding.endList.position)) {
            return;
        }
        long storageId = binding.storageList.getSelectedItem().map(RecordOptionActivity::toTime).orElse(0L);
        String storage = Stream.of(activity.storageDevices)
                .filter(device -> RecordOptionActivity.matchesId(storageId, device))
                .map(RecordOptionActivity::getStorageName).findFirst().orElse(null);
        activity.recordingService.schedule(activity.channel, activity.program,
                binding.startList.getSelectedItem().map(RecordOptionActivity::startItemTime).orElse(0L),
                binding.endList.getSelectedItem().map(RecordOptionActivity::endItemTime).orElse(0L), storage)
                .subscribe(RecordOptionActivity::noOp, ErrorLogger::log);
        activity.finish();
    }
}
