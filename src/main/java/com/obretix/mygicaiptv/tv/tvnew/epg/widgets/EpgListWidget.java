package com.obretix.mygicaiptv.tv.tvnew.epg.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.annimon.stream.Optional;
import com.obretix.mygicaiptv.App;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;

import unnamed.AppSettings;
import unnamed.ChannelRecord;
import unnamed.FilterItem;
import unnamed.ProgramData;
import unnamed.ServiceRepository;

/**
 * The guide's rows: one per channel, each with its programmes along a time window. Up and down move the
 * active row, left and right the active programme; the moves go out on inputEvents and, once they settle,
 * the selected programme on getOnEpgItemSelected. Digits, Enter and the sort key go out on their own streams.
 */
public class EpgListWidget extends View {
    /** The key that asks for the rows to be sorted the other way (by name, by number). */
    public static final int SORT_KEY = KeyEvent.KEYCODE_PROG_YELLOW;
    static final long HOUR = 60L * 60L * 1000L;

    public final List<Row> rows = new ArrayList<>();
    public final Flowable<InputEvent> inputEvents;
    public Disposable inputSubscription;
    public List<FilterItem> filterItems = new ArrayList<>();
    public List<ChannelRecord> records = new ArrayList<>();

    public ServiceRepository repository;
    public FilterItem.Dao filterDao;
    public ChannelRecord.Dao recordDao;

    private final PublishProcessor<InputEvent> inputs = PublishProcessor.create();
    private final PublishSubject<Character> numberKeys = PublishSubject.create();
    private final PublishSubject<Integer> rowPresses = PublishSubject.create();
    private final PublishSubject<Integer> itemSelections = PublishSubject.create();
    private final PublishSubject<Boolean> sortRequests = PublishSubject.create();

    private int activeRow;
    private int activeItem;
    private long currentTime;
    private long timeWindowStart;
    private boolean sortByName;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EpgListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        inputEvents = inputs;
        App.getComponent().inject(this);
    }

    /** A channel's row and the programmes loaded for it. */
    public static final class Row {
        public final long channelId;
        public final int number;
        public final String name;
        public final boolean archive;
        public final List<Item> items = new ArrayList<>();

        Row(long channelId, int number, String name, boolean archive) {
            this.channelId = channelId;
            this.number = number;
            this.name = name;
            this.archive = archive;
        }

        public Optional<Item> getItem(int index) {
            synchronized (items) {
                return Optional.ofNullable(index >= 0 && index < items.size() ? items.get(index) : null);
            }
        }
    }

    /** A programme in a row: whether it can be played from the archive and whether a recording covers it. */
    public static final class Item {
        public final ProgramData program;
        public final boolean archived;
        public final boolean recorded;

        public Item(ProgramData program, boolean archived, boolean recorded) {
            this.program = program;
            this.archived = archived;
            this.recorded = recorded;
        }
    }

    /** A move of the selection: the row and item it ended on. */
    public static final class InputEvent {
        public final int keyCode;
        public final int row;
        public final int item;

        InputEvent(int keyCode, int row, int item) {
            this.keyCode = keyCode;
            this.row = row;
            this.item = item;
        }
    }

    public void addRow(long channelId, int number, String name, boolean archive) {
        synchronized (rows) {
            rows.add(new Row(channelId, number, name, archive));
        }
    }

    /** Loads the programmes of every row (off the main thread) and redraws. */
    public void notifyRowsChanged() {
        final List<Row> copy;
        synchronized (rows) {
            copy = new ArrayList<>(rows);
        }
        invalidate();
        if (repository == null) {
            return;
        }
        new Thread(() -> {
            for (Row row : copy) {
                List<ProgramData> programs;
                try {
                    programs = repository.database().programs().getPrograms(row.channelId, timeWindowStart).toList().blockingGet();
                } catch (RuntimeException e) {
                    programs = new ArrayList<>();
                }
                final List<Item> items = new ArrayList<>();
                for (ProgramData p : programs) {
                    // A programme that has begun plays from the archive when the channel keeps one or it has its own url.
                    items.add(new Item(p, p.start < System.currentTimeMillis() && (row.archive || !p.streamUrl.isEmpty()),
                        isRecorded(row, p)));
                }
                post(() -> {
                    synchronized (row.items) {
                        row.items.clear();
                        row.items.addAll(items);
                    }
                    if (getActiveChannel().filter(r -> r == row).isPresent()) {
                        activeItem = currentItemIndex(row);
                        itemSelections.onNext(activeItem);
                    }
                    invalidate();
                });
            }
        }).start();
    }

    private boolean isRecorded(Row row, ProgramData p) {
        for (ChannelRecord r : records) {
            if (r.channelId == row.channelId && r.start < p.end && r.end > p.start) {
                return true;
            }
        }
        return false;
    }

    /** Index of the programme running at the current time, else the first. */
    private int currentItemIndex(Row row) {
        long now = currentTime > 0 ? currentTime : System.currentTimeMillis();
        synchronized (row.items) {
            for (int i = 0; i < row.items.size(); i++) {
                if (row.items.get(i).program.start <= now && row.items.get(i).program.end > now) {
                    return i;
                }
            }
        }
        return 0;
    }

    /** Makes the row active (its running programme selected) and tells which programme is selected. */
    public void setActiveRow(int index) {
        moveTo(index);
        itemSelections.onNext(activeItem);
    }

    private void moveTo(int index) {
        synchronized (rows) {
            activeRow = Math.max(0, Math.min(index, rows.size() - 1));
            activeItem = rows.isEmpty() ? 0 : currentItemIndex(rows.get(activeRow));
        }
        invalidate();
    }

    public int getActiveRow() {
        return activeRow;
    }

    public int getActiveItemIndex() {
        return activeItem;
    }

    public Optional<Row> getActiveChannel() {
        synchronized (rows) {
            return Optional.ofNullable(activeRow < rows.size() ? rows.get(activeRow) : null);
        }
    }

    public Observable<Character> getOnNumberKeyPressed() {
        return numberKeys;
    }

    /** Emits the index of the row pressed with Enter. */
    public Observable<Integer> getOnRowPressed() {
        return rowPresses;
    }

    /** Emits the index of the selected programme in the active row once the selection settles. */
    public Observable<Integer> getOnEpgItemSelected() {
        return itemSelections;
    }

    /** Emits true to sort the rows by name, false by number. */
    public Observable<Boolean> getOnSortRequested() {
        return sortRequests;
    }

    public void setCurrentTime(long time) {
        currentTime = time;
        invalidate();
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setTimeWindowStart(long time) {
        // The window starts on the half hour before the time.
        timeWindowStart = time - time % (HOUR / 2);
        invalidate();
    }

    public long getTimeWindowStart() {
        return timeWindowStart;
    }

    /** The selection settled: tells which programme is selected. */
    public void onSelectionSettled() {
        itemSelections.onNext(activeItem);
        invalidate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            numberKeys.onNext((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                moveTo(activeRow + (keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1));
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                int count = getActiveChannel().map(r -> r.items.size()).orElse(0);
                activeItem = Math.max(0, Math.min(activeItem + (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1),
                    count - 1));
                invalidate();
                break;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                rowPresses.onNext(activeRow);
                return true;
            case SORT_KEY:
                sortByName = !sortByName;
                sortRequests.onNext(sortByName);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
        inputs.onNext(new InputEvent(keyCode, activeRow, activeItem));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int rowHeight = 48;
        final float nameWidth = getWidth() / 4f;
        final float perMs = (getWidth() - nameWidth) / (2f * HOUR);
        paint.setTextSize(20);
        synchronized (rows) {
            for (int i = 0; i < rows.size(); i++) {
                final Row row = rows.get(i);
                final float top = i * rowHeight;
                paint.setColor(i == activeRow ? Color.rgb(0x1e, 0x88, 0xe5) : Color.DKGRAY);
                canvas.drawRect(0, top, nameWidth - 2, top + rowHeight - 2, paint);
                paint.setColor(Color.WHITE);
                canvas.drawText(row.number + " " + row.name, 8, top + rowHeight - 16, paint);
                synchronized (row.items) {
                    for (int j = 0; j < row.items.size(); j++) {
                        final ProgramData p = row.items.get(j).program;
                        final float left = nameWidth + Math.max(0, p.start - timeWindowStart) * perMs;
                        final float right = nameWidth + Math.max(0, p.end - timeWindowStart) * perMs;
                        if (right <= nameWidth || left >= getWidth()) {
                            continue;
                        }
                        paint.setColor(i == activeRow && j == activeItem ? Color.rgb(0x43, 0xa0, 0x47) : Color.GRAY);
                        canvas.drawRect(left, top, right - 2, top + rowHeight - 2, paint);
                        if (row.items.get(j).recorded) {
                            paint.setColor(Color.RED);
                            canvas.drawCircle(right - 10, top + 10, 5, paint);
                        }
                        paint.setColor(Color.WHITE);
                        canvas.drawText(p.name, left + 4, top + rowHeight - 16, paint);
                    }
                }
            }
        }
        if (currentTime >= timeWindowStart) {
            paint.setColor(Color.RED);
            final float x = nameWidth + (currentTime - timeWindowStart) * perMs;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }

    /** Filter items of this settings record that are not hidden. */
    public static boolean isVisible(AppSettings settings, FilterItem item) {
        return item.settingsId == settings.id && !item.hidden;
    }

    public static boolean isValid(FilterItem item) {
        return item.name != null && !item.name.isEmpty();
    }

    public static void onRecord(Notification<ChannelRecord> record) {
    }

    public static void onInput(InputEvent event) {
    }

    public static void onInputDropped(InputEvent event) {
    }
}
