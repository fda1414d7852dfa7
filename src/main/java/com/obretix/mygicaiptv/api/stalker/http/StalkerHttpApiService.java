/*
 * Declares GET calls to a set-top-box style portal, which Retrofit turns into an implementation.
 * Each request targets a caller-supplied script path, and fixed type and action query parameters
 * in the URL template select the operation. After the fixed parameters, Retrofit appends the
 * annotated @Query arguments in parameter order. The calls cover the handshake, profile and auth
 * exchange, live TV genres, channels and guide data, stream and archive link creation, watchdog
 * events, video-on-demand lists, series seasons and episodes, favorites and playback progress.
 */
package com.obretix.mygicaiptv.api.stalker.http;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.StalkerAddFavoriteResponse;
import unnamed.StalkerAllChannelsResponse;
import unnamed.StalkerArchiveLinkResponse;
import unnamed.StalkerAuthResponse;
import unnamed.StalkerEpisodeInfoResponse;
import unnamed.StalkerFullEpgResponse;
import unnamed.StalkerHandshakeResponse;
import unnamed.StalkerMetrics;
import unnamed.StalkerModulesResponse;
import unnamed.StalkerMovieSearchResponse;
import unnamed.StalkerProfileResponse;
import unnamed.StalkerSeasonSeriesResponse;
import unnamed.StalkerSeasonsResponse;
import unnamed.StalkerShortEpgResponse;
import unnamed.StalkerSimpleDataTableResponse;
import unnamed.StalkerTvChannelsResponse;
import unnamed.StalkerTvGenresResponse;
import unnamed.StalkerTvLinkResponse;
import unnamed.StalkerVodCategoriesResponse;
import unnamed.StalkerVodLinkResponse;
import unnamed.StalkerVodMoviesResponse;
import unnamed.StalkerWatchdogResponse;
import unnamed.StalkerWeekResponse;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

public interface StalkerHttpApiService {

    @GET("{script}?type=stb&action=handshake&token=&JsHttpRequest=1%2Dxml&")
    Maybe<StalkerHandshakeResponse> handshake(
            @Path(value = "script", encoded = true) String script,
            @Query("prehash") String prehash);

    /**
     * The int flags hd, num_banks, auth_second_step and not_valid_token are sent as decimal text,
     * and timestamp is sent as a long. metrics is marked encoded, so the string form of the
     * StalkerMetrics object goes into the URL without further escaping, and the caller must supply
     * text that is already URL-safe.
     */
    @GET("{script}?type=stb&action=get_profile&JsHttpRequest=1%2Dxml&")
    Maybe<StalkerProfileResponse> getProfile(
            @Path(value = "script", encoded = true) String script,
            @Query("hd") int hd,
            @Query("ver") String ver,
            @Query("num_banks") int num_banks,
            @Query("sn") String sn,
            @Query("stb_type") String stb_type,
            @Query("client_type") String client_type,
            @Query("image_version") String image_version,
            @Query("video_out") String video_out,
            @Query("device_id") String device_id,
            @Query("device_id2") String device_id2,
            @Query("signature") String signature,
            @Query("auth_second_step") int auth_second_step,
            @Query("hw_version") String hw_version,
            @Query("not_valid_token") int not_valid_token,
            @Query(value = "metrics", encoded = true) StalkerMetrics metrics,
            @Query("hw_version_2") String hw_version_2,
            @Query("timestamp") long timestamp,
            @Query("api_signature") String api_signature,
            @Query("prehash") String prehash);

    /**
     * login and password travel as ordinary query parameters next to both device ids. Because
     * encoded is not set on them, Retrofit percent-escapes any reserved characters in these
     * values.
     */
    @GET("{script}?type=stb&action=do_auth&JsHttpRequest=1-xml")
    Maybe<StalkerAuthResponse> getAuthenticate(
            @Path(value = "script", encoded = true) String script,
            @Query("login") String login,
            @Query("password") String password,
            @Query("device_id") String device_id,
            @Query("device_id2") String device_id2);

    /**
     * This call, getAccountMainInfo, getAccountPaymentInfo and getTvArchiveNextPart return
     * Observable<Object>, so their bodies are not mapped to a typed response model.
     */
    @GET("{script}?type=stb&action=get_localization&JsHttpRequest=1-xml")
    Observable<Object> getLocalization(@Path(value = "script", encoded = true) String script);

    @GET("{script}?type=stb&action=get_modules&JsHttpRequest=1-xml")
    Flowable<StalkerModulesResponse> getModules(@Path(value = "script", encoded = true) String script);

    @GET("{script}?type=account_info&action=get_main_info&JsHttpRequest=1%2Dxml&")
    Observable<Object> getAccountMainInfo(@Path(value = "script", encoded = true) String script);

    @GET("{script}?type=account_info&action=get_payment_info&JsHttpRequest=1%2Dxml& ")
    Observable<Object> getAccountPaymentInfo(@Path(value = "script", encoded = true) String script);

    @GET("{script}?type=tv_archive&action=get_next_part_url&JsHttpRequest=1-xml")
    Observable<Object> getTvArchiveNextPart(
            @Path(value = "script", encoded = true) String script,
            @Query("id") String id);

    @GET("{script}?type=itv&action=set_fav&JsHttpRequest=1-xml")
    Flowable<ResponseBody> setFavoriteChannels(
            @Path(value = "script", encoded = true) String script,
            @Query("fav_ch") String fav_ch);

    @GET("{script}?type=itv&action=get_all_channels&fav=1&JsHttpRequest=1-xml")
    Flowable<StalkerAllChannelsResponse> getAllTvChannels(
            @Path(value = "script", encoded = true) String script,
            @Query("fav") int fav);

    @GET("{script}?type=itv&action=get_genres&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerTvGenresResponse> getTvGenres(@Path(value = "script", encoded = true) String script);

    /**
     * genre and sortby are Strings, so a null for either drops that parameter from the URL. The
     * ints p and fav are always sent, even when zero.
     */
    @GET("{script}?type=itv&action=get_ordered_list&hd=0&JsHttpRequest=1-xml")
    Flowable<StalkerTvChannelsResponse> getTvChannels(
            @Path(value = "script", encoded = true) String script,
            @Query("genre") String genre,
            @Query("sortby") String sortby,
            @Query("p") int p,
            @Query("fav") int fav);

    @GET("{script}?type=epg&action=get_week&JsHttpRequest=1-xml")
    Flowable<StalkerWeekResponse> getWeek(@Path(value = "script", encoded = true) String script);

    @GET("{script}?type=stb&action=set_parent_password&parent_password=&pass=&repeat_pass")
    Flowable<Object> setParentPassword(
            @Path(value = "script", encoded = true) String script,
            @Query("parent_password") String parent_password,
            @Query("pass") String pass,
            @Query("repeat_pass") String repeat_pass);

    /**
     * date is marked encoded, so it is inserted exactly as given and any characters needing escape
     * must already be escaped by the caller. Here ch_id is a String, whereas getFullEpg and
     * getShortEpg take it as a long.
     */
    @GET("{script}?type=epg&action=get_simple_data_table&JsHttpRequest=1-xml")
    Flowable<StalkerSimpleDataTableResponse> getSimpleDataTable(
            @Path(value = "script", encoded = true) String script,
            @Query("ch_id") String ch_id,
            @Query(value = "date", encoded = true) String date,
            @Query("p") int p);

    @GET("{script}?type=epg&action=get_all_program_for_ch&JsHttpRequest=1-xml")
    Flowable<StalkerFullEpgResponse> getFullEpg(
            @Path(value = "script", encoded = true) String script,
            @Query("ch_id") long ch_id);

    @GET("{script}?type=itv&action=get_short_epg&JsHttpRequest=1-xml")
    Flowable<StalkerShortEpgResponse> getShortEpg(
            @Path(value = "script", encoded = true) String script,
            @Query("ch_id") long ch_id,
            @Query("size") int size);

    /**
     * The template fixes init=false. cur_play_type and event_active_id are primitive ints and
     * therefore always present, and watchdogConfirm takes an event_active_id parameter of the same
     * name.
     */
    @GET("{script}?type=watchdog&action=get_events&init=false")
    Flowable<StalkerWatchdogResponse> watchdog(
            @Path(value = "script", encoded = true) String script,
            @Query("cur_play_type") int cur_play_type,
            @Query("event_active_id") int event_active_id);

    @GET("{script}?type=stb&action=log&real_action=play&param=[object Object]&tmp_type=1&JsHttpRequest=1-xml")
    Flowable<Object> getTvPlayLog(
            @Path(value = "script", encoded = true) String script,
            @Query("content_id") String content_id,
            @Query("tmp_type") int tmp_type,
            @Query("streamer_id") int streamer_id,
            @Query("link_id") int link_id,
            @Query("ch_id") String ch_id);

    /**
     * for_pvr is a boxed Integer, so null omits it from the query while any number is sent. The
     * template already fixes disable_ad=0 and download=0.
     */
    @GET("{script}?type=itv&action=create_link&series=&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Flowable<StalkerTvLinkResponse> getTvCreateLink(
            @Path(value = "script", encoded = true) String script,
            @Query("cmd") String cmd,
            @Query("for_pvr") Integer for_pvr);

    @GET("{script}?type=watchdog&action=confirm_event")
    Flowable<ResponseBody> watchdogConfirm(
            @Path(value = "script", encoded = true) String script,
            @Query("event_active_id") int event_active_id);

    /**
     * This template, like setMovieEnded, setMovieNotEnded, watchdog and watchdogConfirm, carries
     * no JsHttpRequest parameter, unlike most calls here.
     */
    @GET("{script}?type=video&action=get_not_ended")
    Flowable<ResponseBody> getNotFinishedMovies(@Path(value = "script", encoded = true) String script);

    @GET("{script}?type=vod&action=set_ended")
    Flowable<ResponseBody> setMovieEnded(
            @Path(value = "script", encoded = true) String script,
            @Query("video_id") long video_id);

    @GET("{script}?type=vod&action=get_categories&JsHttpRequest=1%2Dxml")
    Flowable<StalkerVodCategoriesResponse> getVodCategories(@Path(value = "script", encoded = true) String script);

    /**
     * cache_control is sent as a Cache-Control request header, not a query parameter, and Retrofit
     * leaves the header out when the value is null. category and sortby are likewise dropped when
     * null, while fav, hd, not_ended and p are always sent.
     */
    @GET("{script}?type=vod&action=get_ordered_list&JsHttpRequest=1-xml")
    Flowable<StalkerVodMoviesResponse> getVodMovies(
            @Path(value = "script", encoded = true) String script,
            @Header("Cache-Control") String cache_control,
            @Query("category") String category,
            @Query("sortby") String sortby,
            @Query("fav") int fav,
            @Query("hd") int hd,
            @Query("not_ended") int not_ended,
            @Query("p") int p);

    /**
     * This call, getTvShowSeasons and getTvShowSeasonSeries all reuse type=vod with
     * action=get_ordered_list and differ in which ids they fix at 0. The seasons call fixes both
     * season_id and episode_id, the season-series call fixes only episode_id, and this
     * episode-info call fixes neither, taking both from the caller.
     */
    @GET("{script}?type=vod&action=get_ordered_list&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerEpisodeInfoResponse> getTvShowEpisodeInfo(
            @Path(value = "script", encoded = true) String script,
            @Query("category") String category,
            @Query("movie_id") long movie_id,
            @Query("season_id") long season_id,
            @Query("episode_id") long episode_id,
            @Query("p") int p);

    @GET("{script}?type=vod&action=get_ordered_list&season_id=0&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerSeasonsResponse> getTvShowSeasons(
            @Path(value = "script", encoded = true) String script,
            @Query("category") String category,
            @Query("movie_id") long movie_id,
            @Query("p") int p);

    @GET("{script}?type=vod&action=get_ordered_list&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerSeasonSeriesResponse> getTvShowSeasonSeries(
            @Path(value = "script", encoded = true) String script,
            @Query("category") String category,
            @Query("movie_id") long movie_id,
            @Query("season_id") long season_id,
            @Query("p") int p);

    /**
     * The template fixes category, abc, genre and years to * and p to 1, so only the search text
     * varies between calls. Retrofit escapes the search text, since encoded is not set.
     */
    @GET("{script}?type=vod&action=get_ordered_list&category=*&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*")
    Flowable<StalkerMovieSearchResponse> searchMovie(
            @Path(value = "script", encoded = true) String script,
            @Query("search") String search);

    /**
     * addFavoriteMovie and removeFavoriteMovie send the same video_id parameter and differ only in
     * the set_fav versus del_fav action and in their response types.
     */
    @GET("{script}?type=vod&action=set_fav&JsHttpRequest=1-xml")
    Flowable<StalkerAddFavoriteResponse> addFavoriteMovie(
            @Path(value = "script", encoded = true) String script,
            @Query("video_id") long video_id);

    @GET("{script}?type=vod&action=del_fav&JsHttpRequest=1-xml")
    Flowable<ResponseBody> removeFavoriteMovie(
            @Path(value = "script", encoded = true) String script,
            @Query("video_id") long video_id);

    /**
     * series is a boxed Long. Null drops it, so the link is requested for cmd alone, while a value
     * adds series to the query.
     */
    @GET("{script}?type=vod&action=create_link&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Flowable<StalkerVodLinkResponse> getVodCreateLink(
            @Path(value = "script", encoded = true) String script,
            @Query("cmd") String cmd,
            @Query("series") Long series);

    /**
     * All four values are primitive longs, so every one is always sent; a caller without a series
     * or file id must still pass a number.
     */
    @GET("{script}?type=vod&action=set_not_ended")
    Flowable<ResponseBody> setMovieNotEnded(
            @Path(value = "script", encoded = true) String script,
            @Query("video_id") long video_id,
            @Query("series") long series,
            @Query("end_time") long end_time,
            @Query("file_id") long file_id);

    @GET("{script}?type=itv&action=set_last_id&JsHttpRequest=1-xml")
    Flowable<Object> setLastId(
            @Path(value = "script", encoded = true) String script,
            @Query("id") long id);

    /**
     * Unlike the TV and VOD create_link templates, which fix download=0, this call takes download
     * as a String argument. A null value omits the parameter, and any other value is sent as
     * given.
     */
    @GET("{script}?type=tv_archive&action=create_link&disable_ad=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerArchiveLinkResponse> tvArchiveCreateLink(
            @Path(value = "script", encoded = true) String script,
            @Query("cmd") String cmd,
            @Query("download") String download);
}
