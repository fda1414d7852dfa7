/*
 * Confirms a recording cancellation: on click it asks the recording repository to cancel the
 * scheduled recording for this device, channel and program. The reply, observed on the main
 * thread, reaches CancelConfirmListener, which closes the activity with an OK result, while an
 * error is only logged and leaves the activity open.
 */
package unnamed;

import android.view.View;

import com.obretix.mygicaiptv.pvr.livetv.CancelRecordingActivity;

public final class CancelRecordingClickListener
    implements android.view.View.OnClickListener
{

    private final CancelRecordingActivity activity;
    private final CancelRecordingActivity.ScheduledRecording item;

    @Override
    public final void onClick(View view)
    {
        final CancelRecordingActivity activity = this.activity;
        final CancelRecordingActivity.ScheduledRecording item = this.item;
        activity.recordingRepository.cancelRecording(activity.deviceProvider.getDeviceId(), CancelRecordingActivity.ScheduledRecording.getChannelId(item), CancelRecordingActivity.ScheduledRecording.getProgramId(item)).observeOn(UiSchedulers.mainThread()).subscribe(new CancelConfirmListener(activity), ErrorLogger::log);
    }

    public CancelRecordingClickListener(CancelRecordingActivity cancelrecordingactivity, CancelRecordingActivity.ScheduledRecording recording)
    {
        activity = cancelrecordingactivity;
        item = recording;
    }
}
