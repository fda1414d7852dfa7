/*
 * Builds each portal interface with Retrofit, BaseProvider's Gson converter and the RxJava2 call
 * adapter, against a JDK HttpServer on a free local port. The server's single handler records the
 * last request's method, raw path and query, body and Cache-Control header, then answers 200 with
 * the current reply. Each test sets reply before a call, then checks the exact URI Retrofit built,
 * including parameter order and percent-encoding, and the fields parsed from the answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obretix.mygicaiptv.api.iptvpanel.IptvPanelApiService;
import com.obretix.mygicaiptv.api.magoware.MagowareApiService;
import com.obretix.mygicaiptv.api.stalker.http.StalkerHttpApiService;
import com.obretix.mygicaiptv.api.xtreamcodes.XtreamCodesApiService;
import com.sun.net.httpserver.HttpServer;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The four portal interfaces made by Retrofit, against a local server that records each request. */
public class PortalApiTest {
    private HttpServer server;
    /**
     * Answer body for the next request; tests set it before each call.
     */
    private String reply = "{}";
    private String method;
    private String uri;
    private String body;
    private String cacheControl;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            // The raw path and raw query are joined with "?"; a request with no query records
            // "?null", as the Magoware test shows.
            uri = exchange.getRequestURI().getRawPath() + "?" + exchange.getRequestURI().getRawQuery();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            cacheControl = exchange.getRequestHeaders().getFirst("Cache-Control");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The length is sent up front, so the body is written at a fixed length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private <T> T service(Class<T> type) {
        // Retrofit needs a base URL ending in "/" so the relative paths below resolve under
        // /stalker_portal/.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/stalker_portal/")
                .addConverterFactory(GsonConverterFactory.create(BaseProvider.gson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient.Builder().build()).build().create(type);
    }

    @Test
    public void xtreamCodesPagesChannelsOfAGenre() {
        reply = "{\"js\":{\"total_items\":31,\"cur_page\":2,\"data\":[{\"id\":\"7\",\"name\":\"One HD\",\"number\":\"3\","
                + "\"cmd\":\"ffrt http://tv/7\",\"fav\":1}]}}";
        // The arguments become genre=5, sortby=number, p=2 and fav=0, after the interface's fixed
        // parameters.
        StalkerTvChannelsResponse channels = service(XtreamCodesApiService.class)
                .getTvChannels("server/load.php", "5", "number", 2, 0).blockingFirst();
        assertEquals("/stalker_portal/server/load.php?type=itv&action=get_ordered_list&hd=0&JsHttpRequest=1-xml"
                + "&genre=5&sortby=number&p=2&fav=0", uri);
        assertEquals(31, channels.js.total_items);
        assertEquals("One HD", channels.js.data.get(0).name);
        assertEquals(1, channels.js.data.get(0).fav);
    }

    @Test
    public void iptvPanelSendsDeviceQueryAndCacheHeader() {
        reply = "{\"js\":{\"total_items\":1,\"data\":[{\"id\":\"12\",\"name\":\"Film\",\"year\":\"1999\"}]}}";
        StalkerVodMoviesResponse movies = service(IptvPanelApiService.class)
                .getVodMovies("p.php", "00:1A", "SN1", "MAG250", "no-cache", "3", "added", 0, 1, 0, 1).blockingFirst();
        // The MAC's colon is percent-encoded, and the header argument arrives as Cache-Control.
        assertEquals("/stalker_portal/p.php?type=vod&action=get_ordered_list&JsHttpRequest=1-xml&deviceMac=00%3A1A"
                + "&deviceSn=SN1&deviceType=MAG250&category=3&sortby=added&fav=0&hd=1&not_ended=0&p=1", uri);
        assertEquals("no-cache", cacheControl);
        assertEquals("1999", movies.js.data.get(0).year);
    }

    @Test
    public void stalkerSendsMetricsEncodedOnceAndGivesEachStreamKind() {
        reply = "{\"js\":{\"id\":\"4\",\"name\":\"box\",\"status\":0}}";
        StalkerHttpApiService stalker = service(StalkerHttpApiService.class);
        // The metrics object goes out as JSON in one query parameter. It is encoded once, so
        // braces become %7B rather than %257B, and the space in "r 2" becomes %20.
        StalkerMetrics metrics = new StalkerMetrics("00:1A", "SN1", "MAG250", "u1", "r 2");
        StalkerProfileResponse profile = stalker.getProfile("c/", 1, "v", 2, "SN1", "MAG250", "c", "218", "hdmi",
                "d1", "d2", "sig", 1, "1.7", 0, metrics, "h2", 100L, "as", "ph").blockingGet();
        assertEquals("box", profile.js.name);
        assertTrue(uri, uri.contains("&metrics=%7B%22mac%22%3A%2200%3A1A%22%2C%22sn%22%3A%22SN1%22%2C%22model%22"
                + "%3A%22MAG250%22%2C%22type%22%3A%22STB%22%2C%22uid%22%3A%22u1%22%2C%22random%22%3A%22r%202%22%7D&"));

        // Maybe (above), Flowable, Observable and a raw ResponseBody all come out of Retrofit.
        reply = "{\"js\":[{\"id\":\"1\",\"title\":\"News\",\"alias\":\"news\"}]}";
        // Each reply is set just before its call, since the handler answers every request with the
        // current one.
        assertEquals("news", stalker.getTvGenres("c/").blockingFirst().js.get(0).alias);
        reply = "{\"js\":{\"fname\":\"Ann\"}}";
        assertEquals("Ann", ((Map<?, ?>) ((Map<?, ?>) stalker.getAccountMainInfo("c/").blockingFirst()).get("js")).get("fname"));
        reply = "{\"js\":true}";
        // The raw body comes back unchanged; unchecked turns its IOException into a test failure.
        assertEquals(reply, unchecked(() -> stalker.watchdogConfirm("c/", 9).blockingFirst().string()));
        assertEquals("/stalker_portal/c/?type=watchdog&action=confirm_event&event_active_id=9", uri);
    }

    @Test
    public void magowareChannelListBecomesTvChannels() {
        reply = "{\"error_code\":200,\"response_object\":["
                + "{\"id\":1,\"channel_number\":101,\"title\":\"News\",\"icon_url\":\"/files/1.png\",\"stream_url\":\"http://s/1\","
                + "\"favorite_channel\":\"1\",\"genre_id\":4},"
                + "{\"id\":2,\"channel_number\":102,\"title\":\"Kids\",\"icon_url\":\"http://cdn/2.png\",\"favorite_channel\":\"0\"}]}";
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The source gets the base URL and an auth value that goes out form-encoded.
        TvDataSource source = new TvDataSource(service(MagowareApiService.class), base, "a b=c");
        List<TvChannel> channels = source.channels().blockingFirst().items;
        assertEquals("POST", method);
        // The list is a POST with no query, hence "?null".
        assertEquals("/apiv2/channels/list?null", uri);
        // "a b=c" is encoded as a%20b%3Dc in the form body.
        assertEquals("auth=a%20b%3Dc", body);

        TvChannel news = channels.get(0);
        assertEquals(101, (int) news.number);
        assertEquals("News", news.title);
        // A relative icon path is joined to the base without doubling the slash; an absolute URL
        // is kept as given.
        assertEquals(base + "files/1.png", news.iconUrl);
        assertEquals("http://s/1", news.url);
        assertEquals(4, (int) news.genreId);
        // favorite_channel "1" gives true, and "0" gives false.
        assertTrue(news.favorite);
        assertFalse(channels.get(1).favorite);
        assertEquals("http://cdn/2.png", channels.get(1).iconUrl);
    }

    /**
     * Like a supplier, but allowed to throw checked exceptions.
     */
    private interface Call<T> {
        T get() throws Exception;
    }

    /**
     * Rethrows any exception from the call as an AssertionError, so tests need no throws clause.
     */
    private static <T> T unchecked(Call<T> call) {
        try {
            return call.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
