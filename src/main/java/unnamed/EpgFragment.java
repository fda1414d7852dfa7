/*
 * Builds the program guide screen. It inflates the layout, takes the category and channel from the
 * arguments or the saved settings, fills the header and key legend, and wires the guide list's
 * streams (number keys, row presses, item selection, sort requests, search) to handler objects
 * that call back into it. loadChannels rebuilds the list rows for a category and marks the active
 * row, while highlightChannel and switchChannel move the highlight and store the last channel. Raw
 * list input is delayed, thinned and debounced before it reaches the main thread, and that
 * subscription is stored on the widget so that cancelPendingWork can dispose it.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableDelay;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureDrop;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class EpgFragment extends RxFragment implements PageHost {
    /**
     * Used with bindToLifecycle, so the input, minute-tick and channel streams end with the
     * fragment's lifecycle.
     */
    private final LifecycleProvider<Lifecycle.Event> lifecycle = AndroidLifecycle.a(this);

    EpgBinding binding;

    public ServiceRepository repository;
    public OverlayController pageController;
    public FilterState filterState;
    public PlaybackSettings settings;

    /**
     * Set in onCreateView. loadChannels compares each channel with channelId to choose the active
     * row, and switchChannel stores its new channel under categoryId.
     */
    long channelId;
    long categoryId;

    Rect visibleBounds = new Rect();

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Injection must run before repository and settings are read below.
        App.getComponent().inject(this);
        this.binding = (EpgBinding) DataBindingUtil.a(inflater, R.layout.epg_activity, container);

        final Bundle data = getArguments();

        // When "category_id" is absent, the saved lastCategoryId is used.
        this.categoryId = data.getLong("category_id",
            this.repository.database().settings().lastCategoryId.longValue());

        this.channelId = data.getLong("channel_id",
            this.repository.database().settings().lastChannelId.longValue());

        // Queued on the root view, so it runs on the UI thread after this method has returned.
        binding.b_2.post(new LayoutReadyTask(this));

        binding.header.setAccount(new AccountInfo(getContext(),
            repository.database().profile().data));

        binding.header.setTabs(new TabsModel(new String[]{
            getString(R.string.saved),
            getString(R.string.all)
        }));

        binding.header.setClock(new ClockModel(this.lifecycle));

        // Main controls
        binding.legend.setPlayItem(new LegendItem(getString(R.string.play_pause)));

        binding.legend.setMenuItem(new LegendItem(getString(R.string.menu),
            R.drawable.epg_time_icon));

        binding.legend.setFavoriteItem(new LegendItem(getString(R.string.fav),
            R.drawable.epg_fav_icon));

        binding.legend.setSearchItem(new LegendItem(getString(R.string.categories_empty),
            R.drawable.search_icon));

        binding.legend.setLockItem(new LegendItem(getString(R.string.lock),
            R.drawable.lock_icon));

        binding.legend.setSpareItem(new LegendItem((byte) 0));
        binding.legend.setLastItem(new LegendItem((byte) 0));

        binding.epgList.getOnNumberKeyPressed().subscribe(new DigitKeyHandler(this));

        binding.searchInput.setCallback(new SearchHandler(this));
        binding.searchInput.setDismissCallback(new SearchDismissHandler(this));

        final EpgListWidget widget = this.binding.epgList;
        final LifecycleProvider<Lifecycle.Event> provider = this.lifecycle;

        // The lifecycle binding is applied both before and after the delay stage, so neither the
        // source nor the delayed stream outlives the fragment.
        Flowable inputs = widget.inputEvents.compose(provider.bindToLifecycle());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // Input events pass through a 200 ms stage on the Schedulers.computation() scheduler before they reach
        // onInput.
        Flowable delayedInputs = RxJavaPlugins.onAssembly(new FlowableDelay(inputs, Math.max(0L, 200L), unit, scheduler, false))
            .compose(provider.bindToLifecycle());

        // When downstream has no demand, events are dropped and handed to onInputDropped rather
        // than buffered.
        final Consumer inputHandler = (Consumer<EpgListWidget.InputEvent>) EpgListWidget::onInputDropped;
        ObjectHelper.requireNonNull(inputHandler, "onDrop is null");

        // Each event first reaches onInput, and only events passing InputFilter go on. Debounce
        // keeps the last event of a burst. For example, three events 100 ms apart give one
        // emission 300 ms after the third, which is delivered to InputSubscriber on the main
        // thread.
        widget.inputSubscription = RxJavaPlugins.onAssembly(new FlowableOnBackpressureDrop(delayedInputs, inputHandler))
            .doOnNext((Consumer<EpgListWidget.InputEvent>) EpgListWidget::onInput)
            .filter(new InputFilter(widget))
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new InputSubscriber(widget));

        final AppSettings appSettings = widget.repository.database().settings();

        // blockingGet holds this method until the query has finished. A failure gives an empty
        // list instead.
        widget.filterItems = (List) widget.filterDao.getItems(widget.repository.session())
            .filter(item -> EpgListWidget.isVisible(appSettings, item))
            .filter(EpgListWidget::isValid)
            .toList().onErrorReturnItem(new ArrayList()).blockingGet();

        // No error replacement here, so blockingGet rethrows a failing record query into
        // onCreateView.
        widget.records = (List) widget.recordDao
            .getRecords(appSettings.id.longValue())
            .filter(ChannelRecord::isActive)
            .doOnEach(EpgListWidget::onRecord).toList().blockingGet();

        // Empty program model so that the bindings have values before any item is selected.
        binding.setProgram(new EpgProgramModel(
            0,
            "",
            0,
            0,
            0,
            ""
        ));

        final long now = new Date().getTime();

        // Row presses go to RowPressHandler, and errors are only logged.
        widget.getOnRowPressed().subscribe(new RowPressHandler(this, widget),
            Timber::e);

        // Maps the selected item index on the active row to a program model. If there is no active
        // row or no item at that index, a blank ProgramData is used. The model's current time is
        // taken when each item is mapped.
        widget.getOnEpgItemSelected()
            .map(integer -> (EpgListWidget.Item) widget.getActiveChannel()
                .map(row -> row.getItem(integer))
                .filter(Optional::isPresent).map(opt -> opt.get())
                .orElse(new EpgListWidget.Item(new ProgramData(), false, false))
            ).map(item -> new EpgProgramModel(item.program.id, item.program.name, item.program.start,
            item.program.end, new Date().getTime(), item.program.description))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgramSelectedHandler(this), Timber::e);
        widget.getOnSortRequested().doOnNext(SortRequestTrace.INSTANCE)
            .subscribe(new SortHandler(this), Timber::e);

        // Errors from loading the channels are only logged.
        loadChannels(categoryId).subscribe(ChannelsLoadedAction.INSTANCE, Timber::e);

        // The same timestamp is used for the current time and the window start, so the two match
        // exactly.
        widget.setCurrentTime(now);
        widget.setTimeWindowStart(now);

        widget.invalidate();

        // Tick every minute
        final long future = AppUtils.secondsToNextMinute(new Date().getTime());

        // The first tick waits `future` seconds, which lines it up with the minute. For example,
        // 45 seconds past the minute gives 15. After that it ticks every 60 s.
        //noinspection unchecked
        Observable.interval(
            future, 60L, TimeUnit.SECONDS
        ).compose(this.lifecycle.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new MinuteTickHandler(this), Timber::e);

        highlightChannel(channelId);

        final int id = getArguments().getInt("last_page", 0);

        // Listen to channel changes
        //noinspection ConstantConditions
        if (!settings.isPlaying()) {
            repository.channels().observeCategory(categoryId)
                .compose(this.lifecycle.<ChannelData>bindToLifecycle())
                .filter(new ChannelChangeFilter(this))
                .firstElement()
                .map(ChannelData::getId).subscribe(this::switchChannel, Timber::e);
        }

        binding.epgList.requestFocus();
        return binding.b_2;
    }

    @Override
    public final int getLastPage() {
        // Fixed page id, unlike the player, which reads its page id from the arguments.
        return 2;
    }

    @Override
    public final Bundle getLastPageData() {
        // Falls back to an empty bundle, so callers get a non-null value.
        Bundle b = getArguments().getBundle("last_page_data");

        if (b != null) {
            return b;
        } else {
            return new Bundle();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean consumesBack() {
        return true;
    }

    @Override
    public final boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public final void cancelPendingWork() {
        // Disposing stops delayed and debounced events from reaching the widget after the page is
        // left.
        final EpgListWidget widget = this.binding.epgList;
        if (widget.inputSubscription != null) {
            widget.inputSubscription.dispose();
        }
    }

    /**
     * Lazy: nothing runs until subscribed. It collects the category's channels, rebuilds the rows
     * and emits true. For example, if channelId belongs to the third channel, activeRow becomes 2.
     * If no channel matches, activeRow stays -1 and row 0 is used.
     */
    final Single<Boolean> loadChannels(long cat) {

        Object[] args = {
            cat,
            this.channelId
        };

        final EpgListWidget list = this.binding.epgList;

        return repository.channels().observeCategory(cat).toList()
            .map(channels -> {
                int activeRow = 0;

                // Clearing and refilling happen under the rows lock, so code locking rows never
                // sees a half-built list.
                synchronized (list.rows) {
                    list.rows.clear();

                    activeRow = -1;

                    for (int i = 0, count = channels.size(); i < count; i++) {
                        final ChannelData c = channels.get(i);
                        list.addRow(c.getId(), c.number, c.name, c.tvArchiveEnabled);

                        // Get the row that matches the current playing channel ID
                        if (c.getId() == EpgFragment.this.channelId) {
                            activeRow = i;
                        }
                    }
                }

                // Listeners are notified only after the lock is released.
                list.notifyRowsChanged();

                // If channel isn't in the list, show first channel
                list.setActiveRow(activeRow >= 0 ? activeRow : 0);

                return true;
            });
    }

    /**
     * SearchHandler uses this to pick the fallback category: true only when the parent id is 0.
     */
    static final boolean isFree(final Category category) {
        return category.getParentId() == 0L;
    }

    static final void setStreamUrl(ProgramData prog, String streamUrl) throws Exception {
        prog.streamUrl = streamUrl;
    }

    /**
     * Returns the first item, in stream order, whose program starts strictly after showing's
     * start, or an empty result.
     */
    static final Optional findStartingAfter(ProgramData showing, Stream items) {
        return items.
            filter((com.annimon.stream.function.Predicate<EpgListWidget.Item>) item -> item.program.start > showing.start).findFirst();
    }

    /**
     * Moves the highlight first, then stores newId as the last channel for the current category,
     * then runs ChannelFoundHandler or ChannelMissingHandler depending on whether the channel
     * exists.
     */
    final void switchChannel(long newId) {
        highlightChannel(newId);

        ChannelLookup.saveLastChannel(repository.channels(), this.categoryId, newId);

        //noinspection unchecked
        repository.channels().findById(newId)
            .ifPresentOrElse(new ChannelFoundHandler(this), new ChannelMissingHandler(this));
    }

    /**
     * True only when the program ended strictly before now. RowPressHandler uses this to separate
     * past items from current ones.
     */
    static final boolean endsBefore(long now, EpgListWidget.Item item) {
        return item.program.end < now;
    }

    /**
     * Copies the item's program fields into a new ProgramData.
     */
    static final ProgramData toProgram(EpgListWidget.Item item) {
        return new ProgramData(
            item.program.id,
            item.program.realId,
            item.program.name,
            item.program.description,

            item.program.start,
            item.program.end,
            item.program.streamUrl
        );
    }

    static final void noOpFirst() throws Exception {

    }

    static final void noOpSecond() throws Exception {

    }

    static final void noOpThird() throws Exception {

    }

    /**
     * RowFoundHandler gets the first row with this channel id, and RowMissingHandler runs when no
     * row has it.
     */
    private void highlightChannel(long id) {
        Stream.of(binding.epgList.rows)
            .filter(row -> row.channelId == id)
            .findFirst()
            .ifPresentOrElse(new RowFoundHandler(this), new RowMissingHandler(this));
    }
}
