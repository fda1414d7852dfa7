/*
 * Exercises an EPG provider against the HTTP server of the class rule: login and session reuse,
 * genres and channels, programme lists and stream URLs, and pings after logout. Each provider is
 * built from a config that points at the server's port. Everything emitted by provider.a is
 * collected in events; statuses reads the status codes in order from that list, and error waits
 * for a given error code. Most tests start from loggedIn, which requires the login result 21.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obretix.mygicaiptv.api.tulix.TulixApiService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import stubs.StandInRule;

/** TulixEpgProvider against the stand-in middleware. */
@RunWith(RobolectricTestRunner.class)
public class TulixEpgProviderTest {
    private static final long DAY = 86_400_000L;
    @ClassRule
    public static final StandInRule server = new StandInRule();
    /**
     * CopyOnWriteArrayList lets error iterate while new emissions are added, without
     * ConcurrentModificationException.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    private TulixEpgProvider provider(String password) {
        TulixEpgProvider provider = new TulixEpgProvider(
                new ProviderConfig("http://127.0.0.1:" + server.httpPort() + "/tulix/", "demo", password, "00:1a:79:00:00:01"));
        provider.a.subscribe(events::add);
        return provider;
    }

    private TulixEpgProvider loggedIn() {
        TulixEpgProvider provider = provider("demo");
        assertEquals(21, (int) provider.s().blockingGet());
        return provider;
    }

    private List<Integer> statuses() {
        // Keeps only ProviderStatus codes, in emission order; errors and other events are ignored.
        return events.stream().filter(e -> e instanceof ProviderStatus).map(e -> ((ProviderStatus) e).code).collect(Collectors.toList());
    }

    private ProviderError error(int code) throws InterruptedException {
        // Scans up to 100 times, 50 ms apart, and returns null after about 5 s without a match.
        for (int i = 0; i < 100; i++) {
            for (Object e : events) {
                if (e instanceof ProviderError && ((ProviderError) e).code == code) {
                    return (ProviderError) e;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void logsInAndKeepsTheSession() {
        TulixEpgProvider provider = loggedIn();
        // A fresh login emits 10, 11 and 20, in that order.
        assertEquals(List.of(10, 11, 20), statuses());
        assertTrue(provider.sessionId != null && provider.u());
        // A second login reports 21 from the open session without a call.
        assertEquals(21, (int) provider.s().blockingGet());
        assertEquals(3, statuses().size());
    }

    @Test
    public void refusedLoginGives22WithError2() throws Exception {
        TulixEpgProvider provider = provider("wrong");
        assertEquals(22, (int) provider.s().blockingGet());
        assertEquals("Wrong user name or password", error(-2).message);
        assertFalse(provider.u());
    }

    @Test
    public void genresWithAllFirstThenChannelsByGenreAndAll() {
        TulixEpgProvider provider = loggedIn();
        List<TvGenre> genres = provider.A().toList().blockingGet();
        // All comes first, then the server's genres; startTime holds 0 for All and 1 to 3 for the
        // others.
        assertEquals(List.of("All", "News", "Sports", "Movies"), genres.stream().map(g -> g.title).collect(Collectors.toList()));
        assertEquals(List.of(0L, 1L, 2L, 3L), genres.stream().map(g -> g.startTime).collect(Collectors.toList()));

        // Genre 1 lists channels 101 and 102 with a limit of 2, and an unknown genre 9 gives an
        // empty list.
        PagedList news = provider.a(1L, 0, 0).blockingFirst();
        assertEquals(List.of(101, 102), news.items.stream().map(c -> c.id).collect(Collectors.toList()));
        assertEquals(2, news.limit);
        assertTrue(provider.a(9L, 0, 0).blockingFirst().items.isEmpty());
        PagedList all = provider.z().blockingFirst();
        assertEquals(List.of(101, 102, 201, 301), all.items.stream().map(c -> c.id).collect(Collectors.toList()));
        // Statuses 30 to 33 must appear among those emitted during these calls.
        assertTrue(statuses().containsAll(List.of(30, 31, 32, 33)));
        // Listing the genres again gives equal genres and rebuilds the groups instead of adding to them.
        assertEquals(new HashSet<>(genres), new HashSet<>(provider.A().toList().blockingGet()));
        assertEquals(4, provider.z().blockingFirst().items.size());
    }

    @Test
    public void programmesOfADayFromNowAndInAWindowSortedByStart() {
        TulixEpgProvider provider = loggedIn();
        provider.A().toList().blockingGet();
        long now = System.currentTimeMillis();

        List<Program> all = provider.b(101L).toList().blockingGet();
        assertSorted(all);
        // More than 7 × 24 = 168 programmes are expected, including one entry in group Live named
        // LIVE.
        assertTrue(all.size() > 7 * 24);
        assertTrue(all.stream().anyMatch(p -> "Live".equals(p.group) && "LIVE".equals(p.name)));

        List<Program> fromNow = provider.a(101L).toList().blockingGet();
        assertSorted(fromNow);
        // The from-now list holds only programmes that end after now.
        assertTrue(!fromNow.isEmpty() && fromNow.stream().allMatch(p -> p.end > now));

        long time = now - 2 * DAY;
        List<Program> window = provider.c(101L, time).toList().blockingGet();
        assertSorted(window);
        // The window keeps the programmes that overlap [time, time + DAY), meaning they end after
        // its start and start before its end; at least 24 of them are not the live entry.
        assertTrue(window.stream().filter(p -> !"Live".equals(p.group)).count() >= 24);
        assertTrue(window.stream().allMatch(p -> p.end > time && p.start < time + DAY));

        // The day view: the day's playable programmes, without the live entry.
        long yesterday = now - DAY;
        ProgramPage page = provider.a(101L, yesterday, 1).blockingFirst();
        // Every day-view programme starts on yesterday's calendar day, has a stream URL and is not
        // the LIVE entry.
        assertEquals(page.c.size(), page.a);
        assertSorted(page.c);
        assertTrue(page.c.size() >= 23);
        for (Program p : page.c) {
            assertEquals(day(yesterday), day(p.start));
            assertTrue(!p.streamUrl.isEmpty() && !"LIVE".equals(p.programId));
        }
        // The day after today gives an empty page.
        assertTrue(provider.a(101L, now + DAY, 1).blockingFirst().c.isEmpty());

        // A stream URL: the programme's own, as a segment of unknown start.
        MediaSegment segment = provider.a("101", all.get(0).streamUrl, now).blockingFirst();
        assertEquals(all.get(0).streamUrl, segment.url);
        assertEquals(-1L, segment.startTime);
        assertEquals(all.get(0).streamUrl, provider.a("tag", all.get(0).streamUrl, false).blockingFirst().a);
        // Without a URL: the channel's live stream, the live entry of the programmes read above.
        assertEquals("http://127.0.0.1:" + server.httpPort() + "/tulix/live/101.m3u8", provider.a("101", "", now).blockingFirst().url);
    }

    @Test
    public void minutePingReportsLostSessionAndLogoutEndsIt() throws Exception {
        TulixEpgProvider provider = loggedIn();
        String session = provider.sessionId;
        // A ping while the session is open must produce no error within 300 ms.
        provider.y();
        Thread.sleep(300);
        assertEquals(null, events.stream().filter(e -> e instanceof ProviderError).findFirst().orElse(null));

        // After t() gives 0, pinging the old session id directly is answered with ER.
        assertEquals(0, (int) provider.t().blockingGet());
        assertFalse(provider.u());
        assertEquals("ER", ((TulixApiService) provider.t).ping(session).blockingGet().a);

        // Pinging again now reports error -100 with the message below.
        provider.y();
        assertEquals("Session unknown", error(-100).message);
        provider.c.dispose();
    }

    private static void assertSorted(List<Program> programs) {
        for (int i = 1; i < programs.size(); i++) {
            // Equal starts are allowed; only a decrease fails.
            assertTrue(programs.get(i - 1).start <= programs.get(i).start);
        }
    }

    /**
     * Local-calendar day key: the year times 1000 plus the day of year, unique per day because the
     * day of year never exceeds 366; for example, day 45 of year Y gives Y·1000 + 45.
     */
    private static long day(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR);
    }
}
