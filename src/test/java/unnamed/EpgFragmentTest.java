package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.StandInRule;

/** The EPG page on the stand-in middleware's channels: News 101 (1), 102 (2); Sports 201 (10); Movies 301 (20). */
@RunWith(RobolectricTestRunner.class)
public class EpgFragmentTest {
    /**
     * One minute in milliseconds, used by the rules test.
     */
    static final long MIN = 60_000L;
    /**
     * One server serves the whole class; each setUp saves the demo login again.
     */
    @ClassRule
    public static final StandInRule server = new StandInRule();
    /**
     * From setUp on this is the computation scheduler, so its delays fire only when the test
     * advances it.
     */
    final TestScheduler time = new TestScheduler();
    /**
     * Taken when the test instance is built, before setUp; the minute-tick test compares the
     * list's time against it.
     */
    final long now = System.currentTimeMillis();
    ServiceRepository repository;
    MainActivity activity;
    EpgFragment fragment;
    EpgListWidget list;

    @Before
    public void setUp() {
        // Installed before the activity is built, so timers created while it starts up already use
        // the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        server.saveDemoLogin(RuntimeEnvironment.getApplication());
        repository = App.getComponent().repository();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first page must be resumed before any test opens another one.
        settle(() -> activity.currentFragment != null && activity.currentFragment.isResumed());
    }

    @After
    public void tearDown() {
        // The default EventBus outlives each test, so the activity is unregistered to keep it from
        // receiving later tests' events.
        EventBus.getDefault().unregister(activity);
        RxJavaPlugins.reset();
    }

    /** MainActivity shows page 3 with the arguments; the rows' programmes load. */
    void open(Bundle args) {
        activity.showPageWithArgs(3, args);
        // Waits until the switch to the EPG page has happened and that page is resumed.
        settle(() -> activity.currentFragment instanceof EpgFragment && activity.currentFragment.isResumed());
        fragment = (EpgFragment) activity.currentFragment;
        list = fragment.binding.epgList;
        // Ready once every row has at least one programme item; with no rows at all the check
        // passes at once.
        settle(() -> {
            for (EpgListWidget.Row row : list.rows) {
                if (row.items.isEmpty()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Runs the main looper and the timed stages until the condition holds (work comes from other threads too). */
    void settle(BooleanSupplier condition) {
        // At most 500 rounds. Each advances the test clock one second, drains the main looper and
        // sleeps 10 ms so work from other threads can post. The condition is checked before each
        // round, so one that already holds costs nothing, and the worst case is about 5 s of real
        // time and 500 s of test time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // If the rounds run out, the final check fails the test.
        assertTrue(condition.getAsBoolean());
    }

    void key(int code) {
        // A down and up pair, as a remote sends it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        settle(() -> true);
        // One second of test time and a looper drain let any timed reaction to the key run.
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    long activeChannel() {
        // Channel id of the row at the active index.
        return list.rows.get(list.getActiveRow()).channelId;
    }

    /** The name of the programme at offset from the running one in the active row. */
    String programme(int offset) {
        // The running programme is found by wall clock at call time: start inclusive, end
        // exclusive. The offset then counts items from it, so an offset past either end of the row
        // throws from the list.
        EpgListWidget.Row row = list.rows.get(list.getActiveRow());
        for (int i = 0; i < row.items.size(); i++) {
            ProgramData p = row.items.get(i).program;
            if (p.start <= System.currentTimeMillis() && p.end > System.currentTimeMillis()) {
                return row.items.get(i + offset).program.name;
            }
        }
        throw new AssertionError("no running programme");
    }

    String title() {
        return fragment.binding.programTitle.getText().toString();
    }

    static Bundle args(long category, long channel) {
        Bundle args = new Bundle();
        args.putLong("category_id", category);
        args.putLong("channel_id", channel);
        return args;
    }

    @Test
    public void showsARowPerChannelOfTheCategoryWithTheSavedOrGivenChannel() {
        // Saved settings (News, channel 102) are used when the arguments are empty; News has two
        // channels, so there are two rows.
        AppSettings saved = repository.database().settings();
        saved.lastCategoryId = 1L;
        saved.lastChannelId = 102L;
        open(new Bundle());
        assertEquals(2, list.rows.size());
        assertEquals(102L, activeChannel());
        // The title shows the programme running on the active channel.
        assertEquals(programme(0), title());

        // Given arguments take over: category 2 holds only channel 201.
        open(args(2, 201));
        assertEquals(1, list.rows.size());
        assertEquals(201L, activeChannel());
    }

    @Test
    public void movingTheSelectionShowsThatProgrammesDetails() {
        open(new Bundle());
        assertEquals(4, list.rows.size());
        // Down moves from the first row to channel 102.
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(102L, activeChannel());
        assertEquals(programme(0), title());
        // Right selects the next programme, whose description reads "News".
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(programme(1), title());
        assertEquals("News", fragment.binding.programDescription.getText().toString());
        // Two lefts step back past the running programme to the one before it.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(programme(-1), title());
    }

    @Test
    public void aDigitOpensTheSearchAndASearchMovesToTheChannel() {
        open(args(1, 101));
        // A digit opens the search with that digit already typed.
        key(KeyEvent.KEYCODE_2);
        SearchInput search = fragment.binding.searchInput;
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals("2", search.getText().toString());
        // "2" matches channel number 2, so channel 102 becomes active and the search closes.
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(102L, activeChannel());
        assertEquals(programme(0), title());

        // The digit opens the search again and setText replaces it; "world" finds channel 101 by
        // name, and that channel is saved as the last one.
        key(KeyEvent.KEYCODE_1);
        search.setText("world");
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals(101L, activeChannel());
        assertEquals(101L, repository.database().settings().lastChannelId.longValue());

        key(KeyEvent.KEYCODE_1);
        // With no match, both the active channel and the row set stay as they were.
        search.setText("nothing like it");
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals(101L, activeChannel());
        assertEquals(2, list.rows.size());

        // A channel of another category brings up that category.
        key(KeyEvent.KEYCODE_1);
        // "20" is the number of Movies channel 301, so the page switches to category 3 with its
        // single row and saves that category.
        search.setText("20");
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals(1, list.rows.size());
        assertEquals(301L, activeChannel());
        assertEquals(3L, repository.database().settings().lastCategoryId.longValue());
    }

    @Test
    public void pressingAPastProgrammePlaysItsArchiveACurrentOneItsLiveStreamAndAComingOneTunesIn() {
        open(args(1, 101));
        // The previous programme's name is read before moving left to it.
        String past = programme(-1);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_ENTER);
        settle(() -> activity.currentFragment instanceof ProgramPlayerFragment);
        // The archive opens on page 11 with the channel, the programme and page 3 as the page to
        // go back to.
        assertEquals(11, activity.getCurrentPage());
        Bundle player = activity.currentFragment.getArguments();
        assertEquals(101L, player.getLong("channel_id"));
        ProgramData program = (ProgramData) player.getSerializable("program");
        assertEquals(past, program.name);
        assertEquals(3, player.getInt("last_page"));

        // One on now plays the channel's live stream on the live player (page 15), which comes back here
        PlaybackController controller = App.getComponent().player();
        for (long channel : new long[]{101L, 102L}) {
            // Both live URLs get a day-long media info so the shadow media player can open them.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(live(channel)), new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        }
        open(args(1, 101));
        // Down selects channel 102, and its running programme is pressed.
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        String current = programme(0);
        key(KeyEvent.KEYCODE_ENTER);
        settle(() -> activity.currentFragment instanceof LiveTvPlayerFragment && controller.isPlaying());
        assertEquals(15, activity.getCurrentPage());
        ProgramData onNow = ((LiveTvPlayerFragment) activity.currentFragment).program;
        assertEquals(current, onNow.name);
        // The live page's programme carries the live stream URL, which is also the one playing.
        assertEquals(live(102L), onNow.streamUrl);
        assertEquals(live(102L), controller.url);
        assertEquals(102L, repository.database().settings().lastChannelId.longValue());
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(3, activity.getCurrentPage());

        // A coming one tunes in: the channel becomes the last one watched, its live stream plays on page 2
        open(args(1, 101));
        // Right selects the programme after the running one on channel 101.
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals(2, activity.getCurrentPage());
        assertEquals(101L, repository.database().settings().lastChannelId.longValue());
        settle(() -> live(101L).equals(controller.url) && controller.isPlaying());
    }

    static String live(long channel) {
        return "http://127.0.0.1:" + server.httpPort() + "/tulix/live/" + channel + ".m3u8";
    }

    @Test
    public void theMinuteTickMovesTheTime() {
        open(new Bundle());
        // The list's time is set to zero, so only the tick can bring it back; 61 s of test time
        // passes at least one minute boundary.
        list.setCurrentTime(0L);
        time.advanceTimeBy(61, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getCurrentTime() >= now);
    }

    @Test
    public void aSortRequestSortsTheRowsAndKeepsTheActiveChannel() {
        open(args(0, 201));
        // The first sort press orders the rows by name; the second press gives another order.
        // Channel 201 stays active through both.
        key(EpgListWidget.SORT_KEY);
        assertEquals(Arrays.asList("Business Daily", "Classic Cinema", "Sports One", "World News"), names());
        assertEquals(201L, activeChannel());
        key(EpgListWidget.SORT_KEY);
        assertEquals(Arrays.asList("World News", "Business Daily", "Sports One", "Classic Cinema"), names());
        assertEquals(201L, activeChannel());
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        for (EpgListWidget.Row row : list.rows) {
            names.add(row.name);
        }
        return names;
    }

    @Test
    public void rules() {
        // 10 minutes 45 seconds leaves 15 seconds to the next minute.
        assertEquals(15L, AppUtils.secondsToNextMinute(10 * MIN + 45_000L));
        ProgramData endsNow = new ProgramData(1, "1", "x", "", now - MIN, now, "");
        // A programme whose end equals now does not count as ending before now.
        assertFalse(EpgFragment.endsBefore(now, new EpgListWidget.Item(endsNow, true, false)));
        // Leading zeros are ignored: "002" finds number 2, channel 102 in the News category, while
        // no channel has number 3.
        ChannelLookup.Result byNumber = ChannelLookup.find(repository.channels(), "002");
        assertEquals(102L, byNumber.channel.get().getId());
        assertEquals("News", byNumber.category.get().name);
        assertFalse(ChannelLookup.find(repository.channels(), "3").channel.isPresent());
    }
}
