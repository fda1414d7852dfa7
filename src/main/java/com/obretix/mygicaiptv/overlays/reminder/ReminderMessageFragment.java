/*
 * Shows an overlay for each reminder that the reminder repository emits, and acts on it from the
 * remote. A play reminder (type 1) shows a fixed message. A record reminder (type 2) shows a
 * countdown that refreshes every second and confirms itself when it reaches zero. Enter or center
 * confirms the current reminder, and Back stops the countdown, dismisses the pending recording and
 * hides the overlay. currentMessage, countdownTask and previousFocus are shared by the
 * subscription, the countdown, the key handler and hideOverlay.
 */
package com.obretix.mygicaiptv.overlays.reminder;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceRepository;
import unnamed.ReminderMessage;
import unnamed.ReminderMessageBinding;
import unnamed.OverlayController;
import unnamed.FragmentObservable;
import unnamed.ReminderKeyListener;
import unnamed.ReminderRecordingConsumer;
import unnamed.ReminderCloseConsumer;
import unnamed.ReminderNoOpAction;
import unnamed.ReminderRecordingCallback;
import unnamed.PlaybackSettings;
import unnamed.RecordingService;
import unnamed.PlaybackLauncher;
import unnamed.ReminderRepository;
import unnamed.ChannelHistory;
import unnamed.BaseFragment;
import unnamed.LifecycleSource;
import unnamed.LifecycleEvent;
import unnamed.LifecycleSources;
import unnamed.UiSchedulers;
import unnamed.TaskHandle;
import unnamed.ErrorLogger;

/**
 * Notifies user upon receiving new reminder messages.
 */
public class ReminderMessageFragment extends BaseFragment {
    /**
     * These are filled by inject in onCreate, which has to run before onCreateView because the
     * view setup reads reminderRepository and the handlers use the other services.
     */
    public RecordingService recordingService;
    public ServiceRepository appDatabase;
    public PlaybackSettings settings;
    public ReminderRepository reminderRepository;
    public OverlayController navigator;

    protected ReminderMessageBinding binding;
    protected final LifecycleSource<LifecycleEvent> lifecycleProvider = LifecycleSources.from(this);

    private View previousFocus = null;
    private ReminderMessage currentMessage = null;
    /**
     * Handle of the running record countdown; it is disposed but never set back to null, so
     * cancelCountdown also checks isDisposed before disposing.
     */
    private TaskHandle countdownTask = null;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = ReminderMessageBinding.inflate(inflater, container);

        // The panel must be focusable because the remote keys reach the listener through it, and
        // it is given focus each time a reminder is shown.
        binding.messagePanel.setFocusable(true);
        binding.messagePanel.setFocusableInTouchMode(true);
        binding.messagePanel.setOnKeyListener(new ReminderKeyListener(this));

        // Each new reminder replaces currentMessage, so Enter and Back always act on the most
        // recent one, and the countdown of an earlier one stops.
        reminderRepository.reminders()
                .observeOn(UiSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(reminder -> {
                    this.currentMessage = reminder;
                    cancelCountdown();

                    binding.root.setVisibility(View.VISIBLE);

                    switch (reminder.type) {
                        case 1:
                            // play reminder
                            binding.messageText.setText(getString(R.string.play_reminder_format, reminder.title, getChannelName(reminder.channelId)));
                            break;
                        case 2:
                            // record reminder: count down to the start time
                            countdownTask = UiSchedulers.mainThread().schedulePeriodically(() -> {
                                // Whole seconds left, truncated toward zero: a start 4,700 ms away
                                // shows 4, and one 900 ms away gives 0, which confirms on that
                                // tick; a start already past gives a negative value and confirms
                                // on the first tick.
                                long remaining = (reminder.startTime - new Date().getTime()) / 1000;
                                binding.messageText.setText(getString(R.string.record_reminder_format, reminder.title, getChannelName(reminder.channelId), remaining));

                                if (remaining <= 0) {
                                    cancelCountdown();
                                    confirmReminder(reminder);
                                }
                            }, 0, 1, TimeUnit.SECONDS);

                            break;
                    }

                    // Saving focus only when the panel does not already hold it keeps a second
                    // reminder from recording the panel itself as the view to return to.
                    if (!binding.messagePanel.isFocused()) {
                        previousFocus = getActivity().getCurrentFocus();
                    }
                    binding.root.setVisibility(View.VISIBLE);
                    binding.messagePanel.requestFocus();
                });
        // The overlay stays hidden until a reminder arrives.
        binding.root.setVisibility(View.GONE);

        ((FragmentObservable) getActivity()).getPageObservable()
                .observeOn(UiSchedulers.mainThread()).compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new ReminderCloseConsumer(this));

        return binding.root;
    }

    /**
     * Returns true for the keys it consumes (Enter, center, Back) and false for all others.
     */
    public final boolean handleKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER: {
                confirmReminder(currentMessage);
                return true;
            }

            case KeyEvent.KEYCODE_BACK: {
                cancelCountdown();
                // Only a record reminder has a pending recording to dismiss; with a play reminder
                // or none, Back just closes the overlay.
                if (currentMessage != null && currentMessage.type == 2) {
                    recordingService.dismissRecording(currentMessage.programId, currentMessage.channelId, currentMessage.startTime)
                            .subscribe(ReminderNoOpAction.INSTANCE, ErrorLogger::log);

                }
                hideOverlay();
                return true;
            }
        }

        return false;
    }

    public final void close() throws Exception {
        hideOverlay();
    }

    private void cancelCountdown() {
        if (countdownTask != null && !countdownTask.isDisposed()) {
            countdownTask.dispose();
        }
    }

    /**
     * Focus is restored only if the panel was showing. currentMessage is always cleared and the
     * countdown stopped, so a later confirmReminder does nothing.
     */
    private void hideOverlay() {
        cancelCountdown();
        if (binding.root.getVisibility() == View.VISIBLE) {
            binding.root.setVisibility(View.GONE);
            if (previousFocus != null) {
                previousFocus.requestFocus();
            }
        }
        currentMessage = null;
    }

    /**
     * Scans every channel for the id and waits for the result on the calling thread; an unknown id
     * shows "N/A".
     */
    private String getChannelName(long channelId) {
        return appDatabase.channelDao().all()
                .filter(ch -> ch.getId() == channelId)
                .map(ch -> ch.name)
                .defaultIfEmpty("N/A")
                .blockingGet();
    }

    /**
     * Acts only while currentMessage is set; with none, as after Back, it just hides the overlay.
     * Otherwise the reminder's channel is looked up and marked watched, then a play reminder
     * starts playback and navigates, while a record reminder confirms the recording with the
     * recording service.
     */
    private void confirmReminder(ReminderMessage reminder) {
        if (currentMessage != null) {
            appDatabase.channelDao().byId(reminder.channelId).subscribe(favChannel -> {
                ChannelHistory.markWatched(appDatabase.channelDao(), favChannel.genreId, favChannel.getId());

                if (reminder.type == 1) {
                    PlaybackLauncher.launch(getContext(), appDatabase.playlist(), settings, favChannel);
                    navigator.navigate(2);
                } else if (reminder.type == 2) {
                    recordingService.confirmRecording(reminder.programId, reminder.channelId, reminder.startTime)
                            .doOnSuccess(new ReminderRecordingCallback(this))
                            .observeOn(UiSchedulers.mainThread())
                            .subscribe(new ReminderRecordingConsumer(this), ErrorLogger::log);
                }
            });
        }

        // Runs whether or not anything was confirmed, so the overlay closes and currentMessage is
        // cleared in every case.
        hideOverlay();
    }

    public static final void onDismissed() throws Exception {}

}
