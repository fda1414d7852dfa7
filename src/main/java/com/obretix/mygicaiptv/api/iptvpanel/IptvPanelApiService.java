/*
 * Declares the Retrofit GET endpoints of a portal that is reached through one server script, whose
 * path each method takes as its first argument. Retrofit builds each URL by putting that path into
 * the template, keeping the fixed query text, and appending every @Query argument after it in
 * parameter order. Every method except handshake also sends deviceMac, deviceSn and deviceType as
 * query values, so callers have to carry those three strings into each request. Results arrive as
 * RxJava Maybe or Flowable streams, typed to a response class, to a plain Object, or to an
 * unconverted ResponseBody.
 */
package com.obretix.mygicaiptv.api.iptvpanel;

import unnamed.StalkerMetrics;
import unnamed.StalkerModulesResponse;
import unnamed.StalkerTvChannelsResponse;
import unnamed.StalkerAuthResponse;
import unnamed.StalkerHandshakeResponse;
import unnamed.StalkerProfileResponse;
import unnamed.StalkerAllChannelsResponse;
import unnamed.StalkerFullEpgResponse;
import unnamed.StalkerShortEpgResponse;
import unnamed.StalkerTvLinkResponse;
import unnamed.StalkerTvGenresResponse;
import unnamed.StalkerSimpleDataTableResponse;
import unnamed.StalkerArchiveLinkResponse;
import unnamed.StalkerWeekResponse;
import unnamed.StalkerEpisodeInfoResponse;
import unnamed.StalkerSeasonSeriesResponse;
import unnamed.StalkerSeasonsResponse;
import unnamed.StalkerVodCategoriesResponse;
import unnamed.StalkerVodLinkResponse;
import unnamed.StalkerAddFavoriteResponse;
import unnamed.StalkerMovieSearchResponse;
import unnamed.StalkerVodMoviesResponse;
import unnamed.StalkerWatchdogResponse;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation from these annotations, so the interface holds no state
 * and each call is an independent HTTP GET that the RxJava adapter starts only on subscription.
 * None of these methods returns a Response or Result wrapper, so a non-2xx status reaches the
 * subscriber as an error instead of a value.
 */
public interface IptvPanelApiService {

    /**
     * The script path is inserted with encoded set, so a value such as a/b.php keeps its slash
     * instead of becoming a%2Fb.php. Here prehash is the only value the caller adds to the fixed
     * query.
     */
    @GET("{script}?type=stb&action=handshake&token=&JsHttpRequest=1%2Dxml&")
    Maybe<StalkerHandshakeResponse> handshake(
            @Path(value = "script", encoded = true) String script,
            @Query("prehash") String prehash
    );

    /**
     * Every primitive argument (hd, num_banks, auth_second_step, not_valid_token, timestamp) is
     * always sent, even when it is 0, while a null String drops its key from the query. Retrofit
     * turns metrics into text through its string conversion, which by default is toString, and
     * because encoded is set that text is inserted unescaped, so it must already be URL-safe.
     */
    @GET("{script}?type=stb&action=get_profile&JsHttpRequest=1%2Dxml&")
    Maybe<StalkerProfileResponse> getProfile(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("hd") int hd,
            @Query("ver") String ver,
            @Query("num_banks") int numBanks,
            @Query("client_type") String clientType,
            @Query("image_version") String imageVersion,
            @Query("video_out") String videoOut,
            @Query("device_id") String deviceId,
            @Query("device_id2") String deviceId2,
            @Query("signature") String signature,
            @Query("auth_second_step") int authSecondStep,
            @Query("hw_version") String hwVersion,
            @Query("not_valid_token") int notValidToken,
            @Query(value = "metrics", encoded = true) StalkerMetrics metrics,
            @Query("hw_version_2") String hwVersion2,
            @Query("timestamp") long timestamp,
            @Query("api_signature") String api_signature,
            @Query("prehash") String prehash
    );

    /**
     * With Object as the type, the body goes to the configured converter without a specific model,
     * so the shape the subscriber receives depends entirely on that converter.
     */
    @GET("{script}?type=account_info&action=get_main_info&JsHttpRequest=1%2Dxml&")
    Flowable<Object> getAccountMainInfo(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType
    );

    /**
     * Like handshake and getProfile, this returns a Maybe, while the other endpoints return
     * Flowable. Any null String argument, for example a null device_id2, is omitted from the URL
     * rather than sent empty.
     */
    @GET("{script}?type=stb&action=do_auth&JsHttpRequest=1-xml")
    Maybe<StalkerAuthResponse> getAuthenticate(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("login") String login,
            @Query("password") String password,
            @Query("device_id") String deviceId,
            @Query("device_id2") String deviceId2
    );

    @GET("{script}?type=account_info&action=get_payment_info&JsHttpRequest=1%2Dxml& ")
    Flowable<Object> getAccountPaymentInfo(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType
    );

    @GET("{script}?type=stb&action=get_localization&JsHttpRequest=1-xml")
    Flowable<Object> getLocalization(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType
    );

    @GET("{script}?type=stb&action=set_parent_password&parent_password=&pass=&repeat_pass")
    Flowable<Object> setParentPassword(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("parent_password") String parentPassword,
            @Query("pass") String pass,
            @Query("repeat_pass") String repeatPass
    );

    /**
     * The Flowable emits the one converted response and then completes, so a subscriber that needs
     * a single value can take its first item.
     */
    @GET("{script}?type=stb&action=get_modules&JsHttpRequest=1-xml")
    Flowable<StalkerModulesResponse> getModules(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType
    );

    @GET("{script}?type=itv&action=get_genres&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerTvGenresResponse> getTvGenres(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType
    );

    /**
     * genre and sortBy are Strings, so null leaves them out, while page and favourites are ints
     * and always appear: page 2 with favourites 0 adds p=2&fav=0 after the fixed hd=0.
     */
    @GET("{script}?type=itv&action=get_ordered_list&hd=0&JsHttpRequest=1-xml")
    Flowable<StalkerTvChannelsResponse> getTvChannels(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("genre") String genre,
            @Query("sortby") String sortBy,
            @Query("p") int page,
            @Query("fav") int favourites
    );

    /**
     * content_id and ch_id are Strings that are dropped when null, but the three int arguments
     * always go out, even as 0.
     */
    @GET("{script}?type=stb&action=log&real_action=play&param=[object Object]&tmp_type=1&JsHttpRequest=1-xml")
    Flowable<Object> getTvPlayLog(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("content_id") String id,
            @Query("tmp_type") int tmpType,
            @Query("streamer_id") int streamerId,
            @Query("link_id") int linkId,
            @Query("ch_id") String chId
    );

    /**
     * forPvr is a boxed Integer, so null leaves for_pvr out of the request, while any number, 0
     * included, is sent. cmd is escaped by Retrofit, so a command that contains spaces or & cannot
     * break the query string.
     */
    @GET("{script}?type=itv&action=create_link&series=&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Flowable<StalkerTvLinkResponse> getTvCreateLink(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("cmd") String command,
            @Query("for_pvr") Integer forPvr
    );

    /**
     * cur_play_type and event_active_id are ints and are always appended after the fixed
     * init=false. Like watchdogConfirm and the vod ended and not-ended calls, this template
     * carries no JsHttpRequest value.
     */
    @GET("{script}?type=watchdog&action=get_events&init=false")
    Flowable<StalkerWatchdogResponse> watchdog(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("cur_play_type") int curPlayType,
            @Query("event_active_id") int eventActiveId
    );

    /**
     * A ResponseBody return is passed through without conversion; the subscriber owns it and must
     * close it or read it to the end, or OkHttp cannot release the connection.
     */
    @GET("{script}?type=watchdog&action=confirm_event")
    Flowable<ResponseBody> watchdogConfirm(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("event_active_id") int eventActiveId
    );

    /**
     * id is a long, so ids beyond the int range pass through unchanged, and 0 is sent as id=0
     * rather than being left out.
     */
    @GET("{script}?type=itv&action=set_last_id&JsHttpRequest=1-xml")
    Flowable<Object> setLastId(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("id") long id
    );

    /**
     * The whole favourites list travels as one String that the caller builds. Retrofit escapes it,
     * so it must not be pre-encoded: an existing %2C would be sent as %252C.
     */
    @GET("{script}?type=itv&action=set_fav&JsHttpRequest=1-xml")
    Flowable<ResponseBody> setFavoriteChannels(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("fav_ch") String favoriteIds
    );

    /**
     * A single unpaged request; unlike getTvChannels, it takes no genre, sort or page argument.
     */
    @GET("{script}?type=itv&action=get_all_channels&fav=1&JsHttpRequest=1-xml")
    Flowable<StalkerAllChannelsResponse> getAllTvChannels(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("fav") int fav
    );

    /**
     * ch_id is a long here and is always sent; a 0 still goes out as ch_id=0.
     */
    @GET("{script}?type=epg&action=get_all_program_for_ch&JsHttpRequest=1-xml")
    Flowable<StalkerFullEpgResponse> getFullEpg(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("ch_id") long ch_id
    );

    /**
     * Both ch_id and size are primitives, so the server always receives both of them; size 0 is
     * sent as size=0.
     */
    @GET("{script}?type=itv&action=get_short_epg&JsHttpRequest=1-xml")
    Flowable<StalkerShortEpgResponse> getShortEpg(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("ch_id") long ch_id,
            @Query("size") int size
    );

    /**
     * date is marked encoded, so the caller must pass text that is already escaped; a raw space or
     * & in it would corrupt or split the query. ch_id is a String here, unlike the long in
     * getFullEpg, so null omits it.
     */
    @GET("{script}?type=epg&action=get_simple_data_table&JsHttpRequest=1-xml")
    Flowable<StalkerSimpleDataTableResponse> getSimpleDataTable(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("ch_id") String ch_id,
            @Query(value = "date", encoded = true) String date,
            @Query("p") int p
    );

    /**
     * A null id drops the key entirely, and the result is untyped Object converter output.
     */
    @GET("{script}?type=tv_archive&action=get_next_part_url&JsHttpRequest=1-xml")
    Flowable<Object> getTvArchiveNextPart(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("id") String id
    );

    /**
     * download is a String, so the caller controls its exact text and null omits it, while
     * disable_ad=0 is fixed in the template.
     */
    @GET("{script}?type=tv_archive&action=create_link&disable_ad=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerArchiveLinkResponse> tvArchiveCreateLink(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("cmd") String command,
            @Query("download") String download
    );

    /**
     * Sends only the shared script path and the three device values, with nothing specific to this
     * call.
     */
    @GET("{script}?type=epg&action=get_week&JsHttpRequest=1-xml")
    Flowable<StalkerWeekResponse> getWeek(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType
    );

    /**
     * Sends only the script path and the device values; some fixed templates here write the hyphen
     * in 1-xml as %2D while others leave it plain.
     */
    @GET("{script}?type=vod&action=get_categories&JsHttpRequest=1%2Dxml")
    Flowable<StalkerVodCategoriesResponse> getVodCategories(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType
    );

    /**
     * The raw body comes back unparsed, so the caller has to decode it and close it.
     */
    @GET("{script}?type=vod&action=get_not_ended")
    Flowable<ResponseBody> getNotFinishedMovies(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType
    );

    /**
     * video_id is a long that is always sent; this call passes no end time or file id, unlike
     * setMovieNotEnded.
     */
    @GET("{script}?type=vod&action=set_ended")
    Flowable<ResponseBody> setMovieEnded(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("video_id") long id
    );

    /**
     * All four values are longs and always appear, so a caller without a series or file still
     * sends a number such as series=0.
     */
    @GET("{script}?type=vod&action=set_not_ended")
    Flowable<ResponseBody> setMovieNotEnded(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("video_id") long id,
            @Query("series") long series,
            @Query("end_time") long endTime,
            @Query("file_id") long fileId
    );

    /**
     * Takes the same arguments as removeFavoriteMovie but returns a typed response, while the
     * removal returns a raw ResponseBody that must be closed.
     */
    @GET("{script}?type=vod&action=set_fav&JsHttpRequest=1-xml")
    Flowable<StalkerAddFavoriteResponse> addFavoriteMovie(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("video_id") long id
    );

    /**
     * The raw body must be closed by the subscriber even when it is ignored.
     */
    @GET("{script}?type=vod&action=del_fav&JsHttpRequest=1-xml")
    Flowable<ResponseBody> removeFavoriteMovie(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("video_id") long id
    );

    /**
     * The template fixes category, genre, years and abc to * and p to 1, so this search only ever
     * fetches the first page; search is escaped by Retrofit.
     */
    @GET("{script}?type=vod&action=get_ordered_list&category=*&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*")
    Flowable<StalkerMovieSearchResponse> searchMovie(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("search") String search
    );

    /**
     * series is a boxed Long, so null omits the key, while any value including 0 is sent.
     */
    @GET("{script}?type=vod&action=create_link&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Flowable<StalkerVodLinkResponse> getVodCreateLink(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("cmd") String command,
            @Query("series") Long series
    );

    /**
     * The Cache-Control argument becomes a request header, not a query value; a null leaves the
     * header out, and a value such as no-cache is sent as given. The four int arguments always
     * appear in the query.
     */
    @GET("{script}?type=vod&action=get_ordered_list&JsHttpRequest=1-xml")
    Flowable<StalkerVodMoviesResponse> getVodMovies(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Header("Cache-Control") String nocache,
            @Query("category") String category,
            @Query("sortby") String sortBy,
            @Query("fav") int fav,
            @Query("hd") int hd,
            @Query("not_ended") int not_ended,
            @Query("p") int p
    );

    /**
     * The template fixes episode_id=0 and row=0, so the caller chooses only category, show, season
     * and page.
     */
    @GET("{script}?type=vod&action=get_ordered_list&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerSeasonSeriesResponse> getTvShowSeasonSeries(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("category") String category,
            @Query("movie_id") long movieId,
            @Query("season_id") long seasonId,
            @Query("p") int p
    );

    /**
     * The template fixes season_id=0, so the caller chooses only the category and the show's
     * movie_id for the season list.
     */
    @GET("{script}?type=vod&action=get_ordered_list&season_id=0&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerSeasonsResponse> getTvShowSeasons(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("category") String category,
            @Query("movie_id") long movieId,
            @Query("p") int p
    );

    /**
     * movieId, seasonId and episodeId are longs, so all three are always sent, with page appended
     * last as p.
     */
    @GET("{script}?type=vod&action=get_ordered_list&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerEpisodeInfoResponse> getTvShowEpisodeInfo(
            @Path(value = "script", encoded = true) String script,
            @Query("deviceMac") String deviceMac,
            @Query("deviceSn") String deviceSn,
            @Query("deviceType") String deviceType,
            @Query("category") String category,
            @Query("movie_id") long movieId,
            @Query("season_id") long seasonId,
            @Query("episode_id") long episodeId,
            @Query("p") int page
    );

}
