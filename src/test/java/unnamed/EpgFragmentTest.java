package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.StandInServer;

/** The EPG page on the stand-in middleware's channels: News 101 (1), 102 (2); Sports 201 (10); Movies 301 (20). */
@RunWith(RobolectricTestRunner.class)
public class EpgFragmentTest {
    static final long MIN = 60_000L;
    static StandInServer server;
    final TestScheduler time = new TestScheduler();
    final long now = System.currentTimeMillis();
    ServiceRepository repository;
    Host host;
    EpgFragment fragment;
    EpgListWidget list;

    /** Hosts the page and keeps the pages it asks for. */
    public static class Host extends FragmentActivity implements OverlayController {
        final List<Object[]> pages = new ArrayList<>();

        public void showPage(int page) { pages.add(new Object[]{page, null}); }
        public void showPageWithArgs(int page, Bundle args) { pages.add(new Object[]{page, args}); }
        public void showPageWithLast(int page, int lastPage, Bundle args) { }
        public void showPageWithState(int page, int lastPage, Bundle args, Bundle outArgs) {
            outArgs.putInt("last_page", lastPage);
            outArgs.putBundle("last_page_data", args);
            pages.add(new Object[]{page, outArgs});
        }
        public void showDefaultPage(int defaultPage) { }
        public int getCurrentPage() { return 3; }
        public void showOverlay(int overlayId, OverlayListener listener, Bundle args) { }
        public void dismissOverlay() { }
        public void handleBack(boolean skipCheck) { }
        public boolean isMenuVisible() { return false; }
        public void showLoading() { }
        public void hideLoading() { }
        public void showMessage(String message) { }
        public void saveFocus() { }
        public void restoreFocus() { }
        public boolean isActivityResumed() { return true; }
        public void startActivityFor(Request request, Bundle args) { }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("api_url", "http://127.0.0.1:" + server.httpPort() + "/tulix/")
            .putString("user", "demo").putString("password", "demo").commit();
        repository = App.getComponent().repository();
        assertEquals(21, (int) ((azk<?>) repository.loadApi().blockingGet()).s().blockingGet());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    void open(Bundle args) {
        host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new EpgFragment();
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = fragment.binding.epgList;
        settle();
    }

    /** Lets the programmes load, the timed input stages pass and the main thread run. */
    void settle() {
        for (int i = 0; i < 200; i++) {
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            boolean loaded = true;
            for (EpgListWidget.Row row : list.rows) {
                loaded &= !row.items.isEmpty();
            }
            if (loaded) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    void key(View view, int code) {
        view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        settle();
    }

    long activeChannel() {
        return list.rows.get(list.getActiveRow()).channelId;
    }

    /** The name of the programme at offset from the running one in the active row. */
    String programme(int offset) {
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
        AppSettings saved = repository.database().settings();
        saved.lastCategoryId = 1L;
        saved.lastChannelId = 102L;
        open(new Bundle());
        assertEquals(2, list.rows.size());
        assertEquals(102L, activeChannel());
        assertEquals(programme(0), title());

        open(args(2, 201));
        assertEquals(1, list.rows.size());
        assertEquals(201L, activeChannel());
    }

    @Test
    public void movingTheSelectionShowsThatProgrammesDetails() {
        open(new Bundle());
        assertEquals(4, list.rows.size());
        key(list, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(102L, activeChannel());
        assertEquals(programme(0), title());
        key(list, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(programme(1), title());
        assertEquals("News", fragment.binding.programDescription.getText().toString());
        key(list, KeyEvent.KEYCODE_DPAD_LEFT);
        key(list, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(programme(-1), title());
    }

    @Test
    public void aDigitOpensTheSearchAndASearchMovesToTheChannel() {
        open(args(1, 101));
        key(list, KeyEvent.KEYCODE_2);
        SearchInput search = fragment.binding.searchInput;
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals("2", search.getText().toString());
        key(search, KeyEvent.KEYCODE_ENTER);
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(102L, activeChannel());

        search.setText("world");
        key(search, KeyEvent.KEYCODE_ENTER);
        assertEquals(101L, activeChannel());
        assertEquals(101L, repository.database().settings().lastChannelId.longValue());

        search.setText("nothing like it");
        key(search, KeyEvent.KEYCODE_ENTER);
        assertEquals(101L, activeChannel());
        assertEquals(2, list.rows.size());

        // A channel of another category brings up that category.
        search.setText("20");
        key(search, KeyEvent.KEYCODE_ENTER);
        assertEquals(1, list.rows.size());
        assertEquals(301L, activeChannel());
        assertEquals(3L, repository.database().settings().lastCategoryId.longValue());
    }

    @Test
    public void pressingAPastProgrammePlaysItsArchiveAndACurrentOneTunesIn() {
        open(args(1, 101));
        String past = programme(-1);
        key(list, KeyEvent.KEYCODE_DPAD_LEFT);
        key(list, KeyEvent.KEYCODE_ENTER);
        assertEquals(1, host.pages.size());
        assertEquals(11, host.pages.get(0)[0]);
        Bundle player = (Bundle) host.pages.get(0)[1];
        assertEquals(101L, player.getLong("channel_id"));
        ProgramData program = (ProgramData) player.getSerializable("program");
        assertEquals(past, program.name);
        assertTrue(program.streamUrl.contains("/archive/101/"));
        assertEquals(3, player.getInt("last_page"));

        key(list, KeyEvent.KEYCODE_DPAD_DOWN);
        key(list, KeyEvent.KEYCODE_ENTER);
        assertEquals(2, host.pages.size());
        assertEquals(2, host.pages.get(1)[0]);
        assertEquals(102L, repository.database().settings().lastChannelId.longValue());
    }

    @Test
    public void theMinuteTickMovesTheTime() {
        open(new Bundle());
        list.setCurrentTime(0L);
        time.advanceTimeBy(61, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getCurrentTime() >= now);
    }

    @Test
    public void aSortRequestSortsTheRowsAndKeepsTheActiveChannel() {
        open(args(0, 201));
        key(list, EpgListWidget.SORT_KEY);
        assertEquals(Arrays.asList("Business Daily", "Classic Cinema", "Sports One", "World News"), names());
        assertEquals(201L, activeChannel());
        key(list, EpgListWidget.SORT_KEY);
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
        assertEquals(15L, AppUtils.secondsToNextMinute(10 * MIN + 45_000L));
        ProgramData endsNow = new ProgramData(1, "1", "x", "", now - MIN, now, "");
        assertFalse(EpgFragment.endsBefore(now, new EpgListWidget.Item(endsNow, true, false)));
        ChannelLookup.Result byNumber = ChannelLookup.find(repository.channels(), "002");
        assertEquals(102L, byNumber.channel.b().getId());
        assertEquals("News", byNumber.category.b().name);
        assertFalse(ChannelLookup.find(repository.channels(), "3").channel.c());
    }
}
