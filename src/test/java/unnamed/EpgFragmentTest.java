package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class EpgFragmentTest {
    static final long MIN = 60_000L;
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

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        repository = App.getComponent().repository();
        repository.channels().set(Arrays.asList(new Category(1, 0, "News"), new Category(2, 0, "Sport")),
            Arrays.asList(channel(11, 1, 5, "Delta News"), channel(12, 1, 7, "Alpha News"),
                channel(13, 1, 9, "Charlie"), channel(21, 2, 30, "Sport One")));
        for (long id : new long[]{11, 12, 13, 21}) {
            repository.database().programs().set(id, Arrays.asList(
                program(id * 10 + 1, "Past " + id, now - 90 * MIN, now - 30 * MIN),
                program(id * 10 + 2, "Now " + id, now - 30 * MIN, now + 30 * MIN),
                program(id * 10 + 3, "Next " + id, now + 30 * MIN, now + 90 * MIN)));
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    static ChannelData channel(long id, long genre, int number, String name) {
        return new ChannelData(id, genre, number, name, "", "http://127.0.0.1/live/" + id, false, true);
    }

    static ProgramData program(long id, String name, long start, long end) {
        return new ProgramData(id, String.valueOf(id), name, "About " + name, start, end, "http://127.0.0.1/archive/" + id);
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

    @Test
    public void showsARowPerChannelOfTheCategoryWithTheSavedOrGivenChannel() {
        AppSettings saved = repository.database().settings();
        saved.lastCategoryId = 1L;
        saved.lastChannelId = 12L;
        open(new Bundle());
        assertEquals(3, list.rows.size());
        assertEquals(12L, activeChannel());
        assertEquals("Now 12", fragment.binding.programTitle.getText().toString());

        Bundle args = new Bundle();
        args.putLong("category_id", 2);
        args.putLong("channel_id", 21);
        open(args);
        assertEquals(1, list.rows.size());
        assertEquals(21L, activeChannel());
    }

    @Test
    public void movingTheSelectionShowsThatProgrammesDetails() {
        open(new Bundle());
        key(list, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(12L, activeChannel());
        key(list, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Next 12", fragment.binding.programTitle.getText().toString());
        assertEquals("About Next 12", fragment.binding.programDescription.getText().toString());
        key(list, KeyEvent.KEYCODE_DPAD_LEFT);
        key(list, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("Past 12", fragment.binding.programTitle.getText().toString());
    }

    @Test
    public void aDigitOpensTheSearchAndASearchMovesToTheChannel() {
        Bundle args = new Bundle();
        args.putLong("category_id", 1);
        open(args);
        key(list, KeyEvent.KEYCODE_7);
        SearchInput search = fragment.binding.searchInput;
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals("7", search.getText().toString());
        key(search, KeyEvent.KEYCODE_ENTER);
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(12L, activeChannel());

        search.setText("charl");
        key(search, KeyEvent.KEYCODE_ENTER);
        assertEquals(13L, activeChannel());
        assertEquals(13L, repository.database().settings().lastChannelId.longValue());

        search.setText("nothing like it");
        key(search, KeyEvent.KEYCODE_ENTER);
        assertEquals(13L, activeChannel());
        assertEquals(3, list.rows.size());

        // A channel of another category brings up that category.
        search.setText("30");
        key(search, KeyEvent.KEYCODE_ENTER);
        assertEquals(1, list.rows.size());
        assertEquals(21L, activeChannel());
        assertEquals(2L, repository.database().settings().lastCategoryId.longValue());
    }

    @Test
    public void pressingAPastProgrammePlaysItsArchiveAndACurrentOneTunesIn() {
        Bundle args = new Bundle();
        args.putLong("category_id", 1);
        args.putLong("channel_id", 13);
        open(args);
        key(list, KeyEvent.KEYCODE_DPAD_LEFT);
        key(list, KeyEvent.KEYCODE_ENTER);
        assertEquals(1, host.pages.size());
        assertEquals(11, host.pages.get(0)[0]);
        Bundle player = (Bundle) host.pages.get(0)[1];
        assertEquals(13L, player.getLong("channel_id"));
        assertEquals("Past 13", ((ProgramData) player.getSerializable("program")).name);
        assertEquals(3, player.getInt("last_page"));

        key(list, KeyEvent.KEYCODE_DPAD_UP);
        key(list, KeyEvent.KEYCODE_ENTER);
        assertEquals(2, host.pages.size());
        assertEquals(2, host.pages.get(1)[0]);
        assertEquals(12L, repository.database().settings().lastChannelId.longValue());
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
        Bundle args = new Bundle();
        args.putLong("channel_id", 11);
        args.putLong("category_id", 1);
        open(args);
        key(list, EpgListWidget.SORT_KEY);
        assertEquals(Arrays.asList("Alpha News", "Charlie", "Delta News"), names());
        assertEquals(11L, activeChannel());
        key(list, EpgListWidget.SORT_KEY);
        assertEquals(Arrays.asList("Delta News", "Alpha News", "Charlie"), names());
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
        assertFalse(EpgFragment.endsBefore(now, new EpgListWidget.Item(program(1, "x", now - MIN, now), true, false)));
        ChannelLookup.Result byNumber = ChannelLookup.find(repository.channels(), "007");
        assertEquals(12L, byNumber.channel.b().getId());
        assertEquals("News", byNumber.category.b().name);
        assertFalse(ChannelLookup.find(repository.channels(), "70").channel.c());
    }
}
