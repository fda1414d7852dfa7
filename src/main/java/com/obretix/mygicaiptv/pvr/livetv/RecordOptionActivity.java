/*
 * Lets the user pick start and end times, see the duration and a summary, and choose a storage
 * device for recording a channel. onCreate injects services and loads the channel from the intent
 * extras. It fills the start list with now plus 10-minute steps, the end list with the program end
 * (if any) plus steps, and the storage list from StorageDeviceSource, with Internal storage first.
 * Scroll events on both time lists go to listener objects built with this activity.
 * getSelectedStartTime, updateDuration and updateSummary read the current list selections each
 * time they run.
 */
package com.obretix.mygicaiptv.pvr.livetv;

import android.os.Bundle;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.widgets.custom.list.SideScrollList;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.LayoutBinder;
import unnamed.EpgController;
import unnamed.ServiceRepository;
import unnamed.ProgramData;
import unnamed.RecordOptionBinding;
import unnamed.OverlayController;
import unnamed.PlaybackSettings;
import unnamed.RecordingService;
import unnamed.RecordingSummary;
import unnamed.RecordOptionItemsListener;
import unnamed.SideScrollUpdater;
import unnamed.RecordOptionRefresher;
import unnamed.RecordOptionAddListener;
import unnamed.SelectedChannelPredicate;
import unnamed.RecordStartClickListener;
import unnamed.RecordCancelClickListener;
import unnamed.ChannelData;
import unnamed.StorageDevices;
import unnamed.StorageDeviceSource;
import unnamed.BaseActivity;
import unnamed.BufferStrategy;
import unnamed.Flow;
import unnamed.EventStream;
import unnamed.UiSchedulers;
import unnamed.NullChecks;
import unnamed.ErrorLogger;
import unnamed.ItemStream;

public class RecordOptionActivity extends BaseActivity {

    /**
     * A 12-hour clock with an AM/PM marker followed by the date, used as the label of every time
     * item.
     */
    private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("hh:mm aa yyyy-MM-dd");
    private final static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public RecordingService recordingService;
    public OverlayController navigator;
    public ServiceRepository appDatabase;
    public PlaybackSettings settings;
    public EpgController epgController;

    public RecordOptionBinding binding;

    private long categoryId;
    public long channelId;
    public ProgramData program;
    public ChannelData channel;
    public String summary;

    private long startTime;
    private long endTime;

    public List<StorageDevices.Device> storageDevices = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RecordOptionBinding) LayoutBinder.setContentView(this, R.layout.activity_livetv_record);

        // In the layout editor preview, injection and the intent are skipped and placeholder
        // channel text is shown.
        if (!binding.root.isInEditMode()) {
            App.getComponent().inject(this);
            Bundle extras = getIntent().getExtras();

            categoryId = extras.getLong("category_id");
            channelId = extras.getLong("channel_id");
            program = (ProgramData) extras.getSerializable("program");
            // Picks the channel from those in the category that pass SelectedChannelPredicate,
            // falls back to an empty ChannelData, and blocks until the lookup finishes.
            channel = appDatabase.channelDao().byCategory(categoryId)
                    .filter(new SelectedChannelPredicate(this))
                    .defaultIfEmpty(new ChannelData())
                    .blockingGet();
            binding.channelName.setText(channel.name);
            binding.channelNumber.setText(String.valueOf(channel.number));
        } else {
            binding.channelName.setText("Test channel");
            binding.channelNumber.setText("1");
        }

        startTime = new Date().getTime();
        endTime = startTime + 30 * 60 * 1000;       // add 30min

        long now = new Date().getTime();

        // Index 0 is the exact current time and every other index k is offsetTime(now, k): at
        // 14:37:20 the items run 14:37:20, 14:40, 14:50 and so on.
        binding.startList.setItems(
                ItemStream.range(0, 60)
                .map(idx -> idx != 0 ? offsetTime(now, idx) : now)
                .map(time -> new SideScrollList.Item(time, DATE_FORMAT.format(time)))
                .toList());

        long programEnd = 0L;
        if (program != null) {
            programEnd = program.end;
        }
        final long epgEndTime = programEnd;

        // With a program end, the list starts at index 0, which holds that end time. Without one,
        // it starts at index 1, skipping the rounded-down time that offsetTime(now, 0) would give.
        int startIndex = programEnd > 0L ? 0 : 1;
        binding.endList.setItems(
                ItemStream.range(startIndex, 61)
                .map(idx -> {
                    if (idx == 0 && epgEndTime > 0L) {
                        return epgEndTime;
                    } else {
                        return offsetTime(now, idx);
                    }
                }).map(time -> new SideScrollList.Item(time, DATE_FORMAT.format(time)))
                .toList());

        binding.startList.getOnScroll()
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SideScrollUpdater(this));

        // An end item can be selected only when it is strictly later than the selected start;
        // equal times are refused.
        binding.endList.setSelectCondition(next ->  {
            long ts = getSelectedStartTime();
            long te = ((SideScrollList.Item) next).value;

            return te > ts;
        });

        binding.endList.getOnScroll()
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new RecordOptionRefresher(this));

        // Sets the duration for the initial selections before any scroll event arrives.
        updateDuration();

        // Holds the list position of the first device in state 3, and stays 0 (Internal storage)
        // if none has that state. "Internal storage" is put first, so zip index k is position k + 1.
        AtomicInteger internalIdx = new AtomicInteger(0);
        storageDevices.clear();
        // Indexes counting from 0 are zipped with the devices so that each device carries its
        // position; the zip ends when the device stream ends.
        Flow<Integer> indexes = Flow.range(0, Integer.MAX_VALUE);
        Flow<StorageDevices.Device> devices = EventStream.from(StorageDeviceSource.INSTANCE).toFlow(BufferStrategy.BUFFER);
        NullChecks.requireNonNull(devices, "other is null");
        Flow
                .zip(indexes, devices, (idx, storage) -> new AbstractMap.SimpleImmutableEntry<>(idx, storage))
                .map(entry -> {
                        // Only the first device in state 3 sets the index: with devices in states
                        // 1, 3 and 3 at zip indexes 0, 1 and 2, internalIdx becomes 2 and the
                        // third device is ignored.
                        if (entry.getValue().state == 3 && internalIdx.get() == 0 ) {
                            internalIdx.set(entry.getKey() + 1);
                        }
                    return entry;
                })
                .map(entry -> entry.getValue())
                .doOnNext(new RecordOptionAddListener(this))
                .map(device -> new SideScrollList.Item(device.id, String.format("%s (%s/%s GB)", device.label, StorageDevices.toGigabytes(device.getAvailableBytes()), StorageDevices.toGigabytes(device.getTotalBytes()))))
                .startWith(new SideScrollList.Item(0L, "Internal storage"))
                .toList()
                .subscribe(new RecordOptionItemsListener(this, internalIdx), ErrorLogger::log);

        binding.recordButton.setOnClickListener(new RecordStartClickListener(this));

        binding.cancelButton.setOnClickListener(new RecordCancelClickListener(this));

        binding.startList.requestFocus();

        updateSummary();
    }

    /**
     * Returns the item's millisecond value, as endItemTime, startItemTime and toTime also do.
     */
    public static final Long itemTime(SideScrollList.Item item) {
        return item.value;
    }

    /**
     * Rounds the time down to 10 minutes and adds the given number of 10 minute steps.
     */
    private static long offsetTime(long now, int offset) {
        // Integer division floors to whole minutes and then to a multiple of 10: 14:37:20 becomes
        // 14:30:00, and offset 3 then gives 15:00:00. The step is computed in int arithmetic,
        // which holds for offsets up to 3,579.
        long timeBase = now / 1000 / 60 / 10 * 10 * 60 * 1000;
        return timeBase + offset * 10 * 60 * 1000;
    }

    /**
     * Returns 0 when nothing is selected.
     */
    public final long getSelectedStartTime() {
        return binding.startList.getSelectedItem()
                .map(item -> item.value)
                .orElse(0L);
    }

    private long getSelectedEndTime() {
        return binding.endList.getSelectedItem()
                .map(item -> item.value)
                .orElse(0L);
    }

    public final void updateDuration() {
        long startTime = getSelectedStartTime();
        long endTime = getSelectedEndTime();

        // The difference is a duration, not a clock time, so the zone's raw offset is subtracted
        // to cancel the shift the formatter adds: 14:30 to 15:15 is 2,700,000 ms and prints
        // 00:45:00.
        binding.durationText.setText(TIME_FORMAT.format((endTime - startTime) - TimeZone.getDefault().getRawOffset()));
    }

    public final void updateSummary() {
        // Recomputed from the current selections and kept in the public summary field as well as
        // shown on screen.
        summary = RecordingSummary.describe(channel.url, channel.name, getSelectedStartTime(), getSelectedEndTime());
        binding.summaryText.setText(summary);
    }

    public static final Long endItemTime(SideScrollList.Item item) {
        return item.value;
    }

    public static final Long startItemTime(SideScrollList.Item item) {
        return item.value;
    }

    public static final Long toTime(SideScrollList.Item x) { return x.value; }

    public static final boolean matchesId(long id, StorageDevices.Device x) { return x.id == id; }

    public static final String getStorageName(StorageDevices.Device x) { return x.path; }

    public static final void noOp(Long x) throws Exception { }
}
