/*
 * Runs an IPTV provider over a Retrofit service: it logs in for a session id, loads channel
 * genres, pings the session and turns per-channel JSON program lists into Program objects. Channel
 * lookups read channelGroups and allChannelsGroup. getPrograms fills programsByChannel with each
 * channel's live entry, and the segment method later reads that entry's stream URL. Genre loading,
 * pinging and logout pass the sessionId that s() stores on a good login, so s() is expected to run
 * first. Network work is moved onto RxJava io or new-thread schedulers.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.JsonSyntaxException;
import com.obretix.mygicaiptv.App;
import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.api.tulix.TulixApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public final class TulixEpgProvider extends BaseProvider<TulixApiService> {

    /**
     * The formats use the device locale, so month and weekday names follow it; DAY_FORMAT gives
     * the yyyy-MM-dd labels that B() emits.
     */
    private static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static final SimpleDateFormat DISPLAY_DAY_FORMAT = new SimpleDateFormat("MMM d, EEE", Locale.getDefault());
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mma", Locale.getDefault());
    private static final SimpleDateFormat HOUR_MINUTE_FORMAT = new SimpleDateFormat("hh:mm", Locale.getDefault());
    /**
     * Splits a path into three parts: everything up to the first /xml/, an optional middle ending
     * in a slash, and a last segment ending in json; for example /tv/xml/a/b/c.json gives
     * /tv/xml/, a/b/ and c.json.
     */
    static final Pattern JSON_URL_PATTERN = Pattern.compile("^(.*?/xml/)(.*/)?(.*.json)$");
    /**
     * Matches text such as "10:00-11:30 Mon, Jan 5 (Eastern Time)" and captures "10:00-11:30",
     * "Mon", "Jan 5" and "Eastern".
     */
    private static final Pattern SCHEDULE_PATTERN = Pattern.compile("(\\d+:\\d+-\\d+:\\d+)\\s(\\w+),\\s+(\\w+\\s+\\d+)\\s\\((\\w+)\\sTime\\)");
    /**
     * Set by s() after a good login and passed to getChannels, ping and logout; it stays null
     * until then.
     */
    String sessionId;
    /**
     * The program and page lookups scan every group's channels here to match a channel id; the
     * constructor clears it while holding its monitor.
     */
    final Map<String, ChannelGroup> channelGroups = new HashMap<>();
    /**
     * Keyed by the channel id as a decimal string, such as "42"; each call to getPrograms
     * overwrites the entry with the newest live program it meets.
     */
    final HashMap<String, Program> programsByChannel = new HashMap<>();
    /**
     * Read by z() and getLastChannel; it starts with an empty channel list.
     */
    ChannelGroup allChannelsGroup;

    @Override
    public final Flowable<MediaSegment> a(String channelId, String url, long time) {
        // A non-empty url is used as given; otherwise the stored live program for this id supplies
        // the URL; with neither, the stream completes with no items.
        if (url != null && !url.isEmpty()) {
            return Flowable.just(new MediaSegment(url, -1L, 1L));
        } else if (programsByChannel.containsKey(channelId)) {
            return Flowable.just(programsByChannel.get(channelId).streamUrl).map(streamUrl -> new MediaSegment(streamUrl, -1L, -1L));
        } else {
            return Flowable.empty();
        }
    }

    @Override
    public final Flowable<Program> a(long channelId) {
        // now is fixed when the method is called, not at subscription. Names are trimmed in
        // getPrograms, so whitespace-only names count as empty and are dropped here.
        final long now = new Date().getTime();
        return getPrograms(channelId).filter(program -> program.end > now && !program.name.isEmpty());
    }

    @Override
    public final Flowable<Program> b(long channelId) {
        // Unlike a(long), past programs and unnamed ones are kept.
        return getPrograms(channelId);
    }

    @Override
    protected final void F() {
    }

    @Override
    public final String a() {
        return "";
    }

    @Override
    public final String c(String str) {
        return str;
    }

    @Override
    public final int l() {
        return 61;
    }

    // Emits the last seven days; the last one, today, is marked.
    @Override
    public final Flowable<StreamInfo> B() {
        return Flowable.create(emitter -> {
            final Calendar calendar = Calendar.getInstance();
            // Going back seven days and then adding one before each emission gives offsets -6 to
            // 0; run on the 10th, it labels the 4th through the 10th. Each timestamp keeps the
            // current time of day rather than midnight.
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            for (int i = 0; i < 7; ++i) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                final StreamInfo result = new StreamInfo();
                result.timestamp = calendar.getTime().getTime();
                result.label = DAY_FORMAT.format(result.timestamp);
                result.enabled = (i == 6);
                emitter.onNext(result);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public final Flowable<Program> c(long startTime, long endTime) {
        Object[] logArgs = {startTime, endTime};
        // startTime is passed to getPrograms as the channel id. A program is kept if it ends after
        // endTime and starts before endTime plus 86,400,000 ms (24 hours).
        return getPrograms(startTime).filter(program -> program.end > endTime && program.start < (endTime + 1000 * 60 * 60 * 24));
    }

    @Override
    public final Maybe<Integer> s() {
        // When u() is already true, 21 is returned at once and no login request is made.
        if (u()) {
            return Maybe.just(21);
        }
        b.a();
        return Maybe.just(true).doOnSuccess(new LoginStartConsumer(this)).flatMap(new LoginCallFunction(this)).map(loginResponse -> {
            // "ER" marks a failed login: the error carries the response's message and the result
            // is 22.
            if ("ER".equals(loginResponse.a)) {
                a(new ProviderError(-2, loginResponse.a()));
                return 22;
            } else {
                a(new ProviderStatus(11));
                a(new ProviderStatus(20));
                this.sessionId = loginResponse.b;
                Object[] logArgs = {this.sessionId, loginResponse.c};
                b.b = loginResponse.c;
                b.f = loginResponse.b;
                // Even after statuses 11 and 20 have been posted, a missing session id still ends
                // in error -6 and 22.
                if (this.sessionId != null) {
                    return 21;
                } else {
                    a(new ProviderError(-6));
                    return 22;
                }
            }
        });
    }

    public TulixEpgProvider(final ProviderConfig config) {
        super(config);
        App.a().a(this);
        // The all-channels group gets a genre built from zero and empty values and an empty
        // channel list.
        allChannelsGroup = new ChannelGroup(new TvGenre(0L, 0, "", false, ""));
        synchronized (channelGroups) {
            channelGroups.clear();
        }
    }

    /**
     * Package-private so the login helper classes can post status 10; the throws clause lets it be
     * called from RxJava functional types.
     */
    final void onLoginStarted() throws Exception {
        a(new ProviderStatus(10));
    }

    @Override
    public final Flowable<ProgramPage> a(long categoryId, long currentTime, int days) {
        // Each matching channel is fetched through a blocking OkHttp call inside map, which runs
        // on the io scheduler because of subscribeOn.
        return Flowable.fromIterable(channelGroups.values()).map(channelGroup -> channelGroup.channels).subscribeOn(Schedulers.io()).flatMap(Flowable::fromIterable).filter(channel -> channel.id == categoryId).map(channel -> {
            final ProgramPage resultPage = new ProgramPage();
            resultPage.c = new ArrayList<>();
            final Request.Builder builder = new Request.Builder();
            builder.url(channel.url);
            final Call call = g().newCall(builder.build());
            try {
                // Network and parse errors are only logged, so the caller still gets a page,
                // possibly with no programs.
                final Response execute = call.execute();
                final TulixProgramsResponse response = this.i().fromJson(execute.body().string(), TulixProgramsResponse.class);
                if (response != null) {
                    // A non-null a() carries an error message; only when it is null are the
                    // entries read.
                    if (response.a() == null) {
                        // Entry times are in seconds and are multiplied by 1000. Only entries
                        // whose local calendar day matches currentTime's day are kept, for example
                        // anything starting between 00:00 and 23:59 on the same date.
                        final long dayStart = startOfDay(new Date(currentTime)).getTime();
                        // Drops live, "0" and "EPG" entries, entries with null c, entries on other
                        // days, non-positive times and empty stream URLs, then sorts ascending by
                        // start. Ids are parsed with toLongOrZero, so "123" becomes 123 and "abc"
                        // becomes 0.
                        response.b().filter(result -> !isLiveOrZero(result) && !"EPG".equals(result.a)).filter(result -> result.c != null).filter(result -> dayStart == startOfDay(new Date(result.d * 1000L)).getTime()).map(result -> new Program(toLongOrZero(result.a), result.a, result.b, "", result.d * 1000L, result.e * 1000L, result.a())).filter(result -> result.start > 0 && result.end > 0).filter(result -> !result.streamUrl.isEmpty()).sorted((r1, r2) -> {
                            if (r1.start < r2.start) {
                                return -1;
                            }
                            if (r1.start == r2.start) {
                                return 0;
                            }
                            return 1;
                        }).subscribe(new ProgramAddConsumer(this, resultPage), Throwable::printStackTrace);
                    } else {
                        Timber.d("Cannot get links: %s", response.a());
                    }
                }
            } catch (Exception ex) {
                Timber.e(ex);
            }
            // Both counts are set to the number of programs that were added to c.
            resultPage.a = resultPage.c.size();
            resultPage.b = resultPage.a;
            return resultPage;
        });
    }

    final MaybeSource loginCall() throws Exception {
        // The first argument joins two config values with a colon.
        return ((TulixApiService) t).login(f.i + ":" + f.j, f.f);
    }

    @Override
    public final Flowable<PagedList> a(long timeFrame, int index, int count) {
        new StringBuilder("getChannels(").append(timeFrame).append(", ").append(index).append(count).append(")");
        // Takes the first group whose genre startTime equals timeFrame, following HashMap
        // iteration order if several match; if none match, the list is empty. The whole list is
        // returned whatever index and count are, and limit is its size.
        return Flowable.just(channelGroups).map(groups -> Stream.of(groups).map(Map.Entry::getValue).filter(group -> group.genre.startTime == timeFrame).map(group -> group.channels).findFirst().orElse(new ArrayList())).map(all -> {
            final PagedList result = new PagedList();
            result.items = all;
            result.limit = all.size();
            return result;
        });
    }

    @Override
    public final Flowable<PagedList> z() {
        // Status 32 is posted when the method is called; ChannelsListedConsumer runs once the list
        // has been collected.
        a(new ProviderStatus(32));
        return Flowable.just(allChannelsGroup).map(group -> group.channels).flatMap(Flowable::fromIterable).toList().map(all -> {
            final PagedList result = new PagedList();
            result.items = all;
            result.limit = all.size();
            return result;
        }).doOnSuccess(new ChannelsListedConsumer(this)).toFlowable();
    }

    final void onChannelsListed() throws Exception {
        a(new ProviderStatus(33));
    }

    @Override
    public final Flowable<TvGenre> A() {
        a(new ProviderStatus(30));
        // The counter starts at 1 and is shared by GenreMapper across all the genres it maps.
        final AtomicInteger count = new AtomicInteger(1);
        // concatWith emits the synthetic "all" genre first. A response with an error gives no
        // further genres, and a null list counts as empty. cache() makes the request run once for
        // all subscribers; the hooks placed after it still run for each subscriber.
        return Flowable.just(new TvGenre(0L, 0, l.getString(R.string.all), false, "all")).concatWith(((TulixApiService) t).getChannels(sessionId).subscribeOn(Schedulers.io()).flatMap(response -> {
            if (response.a() == null) {
                return Flowable.fromIterable((Iterable) Optional.ofNullable(response.b).orElse(new ArrayList()));
            } else {
                return Flowable.empty();
            }
        }).map(new GenreMapper(this, count))).cache().doOnError((Consumer<Throwable>) Timber::e).doOnComplete(() -> {
            a(new ProviderStatus(31));
        }).doOnNext(genre -> {
            new StringBuilder("Genre: ").append(genre.toString());
        });
    }

    @Override
    public final Flowable<Boolean> c(long n) {
        return Flowable.empty();
    }

    static Long toLongOrZero(String arg) {
        // Long.parseLong throws NumberFormatException for null too, so null, "LIVE" or "" all give
        // 0, while "42" gives 42.
        try {
            return Long.parseLong(arg);
        } catch (NumberFormatException numberFormatException) {
            return 0L;
        }
    }

    private static Date startOfDay(final Date value) {
        // Uses the default time zone, so 14:35 on a date becomes 00:00 on that same date.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    // Loads the programs of the given channel, sorted by start time.
    private Flowable<Program> getPrograms(final long channelId) {
        // Only channels whose id matches are fetched. Unparseable JSON, or no matching channel at
        // all, ends as an empty TulixProgramsResponse, so the caller gets no programs instead of an error.
        return Flowable.fromIterable(channelGroups.values()).subscribeOn(Schedulers.io()).map(group -> group.channels).flatMap(Flowable::fromIterable).filter(channel -> channel.id == channelId).flatMap(new ProgramListRequest(this, channelId)).map(ResponseBodyFunction.a).map(ResponseBody::string).map(json -> {
            try {
                // A malformed body becomes an empty response rather than an error.
                return this.i().fromJson(json, TulixProgramsResponse.class);
            } catch (JsonSyntaxException exception) {
                return new TulixProgramsResponse();
            }
        }).defaultIfEmpty(new TulixProgramsResponse()).flatMap(TulixProgramsResponse::b).filter(program -> program.d > 0L && program.e > 0L).map(program -> {
            final long startTimestamp = program.d * 1000L;
            final long endTimestamp = program.e * 1000L;
            final String id = program.a;
            final String name = ((program.b != null) ? program.b.trim() : "");
            // Live entries are grouped as "Live"; the others keep their own c value.
            final String channelGroup = (isLiveOrZero(program) ? "Live" : program.c);
            final String streamUrl = program.a();
            // This runs before sorting, so the last live entry in response order is the one that
            // stays in the map.
            if (isLiveOrZero(program)) {
                programsByChannel.put(String.valueOf(channelId), new Program(startTimestamp, id, name, channelGroup, startTimestamp, endTimestamp, streamUrl));
            }
            // Here the start timestamp is the first constructor argument, whereas the day-page
            // path passes the parsed entry id in that place.
            return new Program(startTimestamp, id, name, channelGroup, startTimestamp, endTimestamp, streamUrl);
        }).sorted((left, right) -> Long.compare(left.start, right.start));
    }

    // The channel last watched (the saved last channel id) among the loaded channels, which are read first.
    @Override
    public final TvChannel getLastChannel() {
        final ServiceRepository repository = App.component().repository();
        final long id = repository.database().settings().lastChannelId;
        repository.channels().categories();
        // Returns null if no loaded channel has the saved id, including when the list is empty.
        return Stream.of(allChannelsGroup.channels).filter(channel -> channel.id == id).findFirst().orElse(null);
    }

    @Override
    public final Flowable<StreamAddress.a> a(String tag, String url, boolean fast) {
        // FoundUrlSource gets the url; the tag and fast arguments play no part, and the work runs
        // on the io scheduler.
        return Flowable.create(new FoundUrlSource(this, url), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    @Override
    public final Flowable<Boolean> a(final List<String> list) {
        return Flowable.empty();
    }

    @Override
    public final Maybe<Integer> t() {
        // The base logout runs first; the service logout then uses sessionId, and
        // LogoutResultFunction receives the base result.
        return super.t().flatMap(integer -> ((TulixApiService) t).logout(sessionId).map(new LogoutResultFunction(integer))).subscribeOn(Schedulers.io());
    }

    // Pings the session every minute and reports an error once it is no longer valid.
    @Override
    public final void y() {
        // The first ping goes out right away and then one every 60 seconds on a new thread; the
        // returned Disposable is kept in c. Request errors are only logged.
        c = Schedulers.newThread().createWorker().schedulePeriodically(() -> ((TulixApiService) t).ping(sessionId).subscribe(response -> {
            if (response.a == null || !"OK".equals(response.a)) {
                a.onNext(new ProviderError(-100, response.b));
            }
        }, Timber::e), 0L, 60L, TimeUnit.SECONDS);
    }

    @Override
    protected final OkHttpClient c() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each of connect, read and write times out after 10 seconds.
        builder.connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS);
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().build()));
        f();
        return builder.build();
    }

    @Override
    protected final Class<TulixApiService> b() {
        return TulixApiService.class;
    }

    @Override
    protected final Retrofit d() throws IllegalArgumentException {
        final String apiUrl = h().toString();
        // An empty base URL fails here, before any Retrofit builder is made.
        if (apiUrl.isEmpty()) {
            throw new IllegalArgumentException("Base URL cannot be NULL");
        }
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(apiUrl).addConverterFactory(GsonConverterFactory.create(s));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(r);
        return builder.build();
    }

    /**
     * Pairs a genre with its channels; both constructors start with an empty, non-null channel
     * list.
     */
    final class ChannelGroup {
        TvGenre genre;
        List<TvChannel> channels;

        ChannelGroup() {
            channels = new ArrayList<>();
        }

        ChannelGroup(TvGenre genre) {
            channels = new ArrayList<>();
            this.genre = genre;
        }
    }

    static final Integer identity(final Integer value) throws Exception {
        return value;
    }

    /**
     * Exposes the private live check to the helper classes.
     */
    static final boolean isLive(final TulixProgramsResponse.a program) {
        return isLiveOrZero(program);
    }

    static final StreamAddress.a toUrlResult(final String url) throws Exception {
        // Wraps the url in a StreamAddress result with the value 1.
        return StreamAddress.a(url, 1);
    }

    static final void emitFoundUrl(final FlowableEmitter emitter, final StreamAddress.a result) throws Exception {
        new StringBuilder("Found URL: ").append(result);
        // The StringBuilder above is built but never used; only onNext has an effect.
        emitter.onNext(result);
    }

    private static boolean isLiveOrZero(final TulixProgramsResponse.a program) {
        // True when b is "LIVE", or when a is "LIVE" or "0". For example, a="0" counts as live
        // whatever b is. Comparing from the literal means null fields give false rather than an
        // exception.
        return "LIVE".equals(program.b) || "LIVE".equals(program.a) || "0".equals(program.a);
    }
}
