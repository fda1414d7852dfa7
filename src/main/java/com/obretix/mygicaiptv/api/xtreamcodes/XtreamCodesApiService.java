/*
 * Declares the remote calls a set-top-box style portal client makes, with one method per portal
 * action. The actions cover session setup, account and module info, live TV genres, channels,
 * stream links and EPG, VOD listings with season and episode drill-down, series, favourites,
 * watched-state marking and watchdog event polling. Every method takes the portal script path
 * first. That path fills the {script} placeholder at the front of the method's template, so one
 * interface serves whatever portal path the caller passes. Fixed query text lives in each
 * template, and each varying argument is sent under the name given in its a value.
 */
package com.obretix.mygicaiptv.api.xtreamcodes;

import unnamed.StalkerAddFavoriteResponse;
import unnamed.StalkerAllChannelsResponse;
import unnamed.StalkerAuthResponse;
import unnamed.StalkerFullEpgResponse;
import unnamed.StalkerHandshakeResponse;
import unnamed.StalkerMetrics;
import unnamed.StalkerModulesResponse;
import unnamed.StalkerProfileResponse;
import unnamed.StalkerMovieSearchResponse;
import unnamed.StalkerShortEpgResponse;
import unnamed.StalkerSimpleDataTableResponse;
import unnamed.StalkerVodCategoriesResponse;
import unnamed.StalkerVodMoviesResponse;
import unnamed.StalkerArchiveLinkResponse;
import unnamed.StalkerTvChannelsResponse;
import unnamed.StalkerTvLinkResponse;
import unnamed.StalkerTvGenresResponse;
import unnamed.TvSeriesGenresResponse;
import unnamed.TvSeriesResponse;
import unnamed.StalkerEpisodeInfoResponse;
import unnamed.StalkerSeasonSeriesResponse;
import unnamed.StalkerSeasonsResponse;
import unnamed.StalkerVodLinkResponse;
import unnamed.StalkerWatchdogResponse;
import unnamed.StalkerWeekResponse;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The same type and action names repeat across sections, so the type value (stb, itv, vod, series,
 * epg, tv_archive, watchdog) is what separates, for example, live TV set_fav from VOD set_fav. The
 * templates write the JsHttpRequest value both as 1-xml and as 1%2Dxml, and %2D is the
 * percent-encoded hyphen, so both carry the same value once decoded.
 */
public interface XtreamCodesApiService {

    /**
     * The prehash value passed here is also one of the arguments of getProfile, which ties the two
     * calls to the same session-setup data.
     */
    @GET("{script}?type=stb&action=handshake&token=&JsHttpRequest=1%2Dxml&")
    Maybe<StalkerHandshakeResponse> handshake(@Path(value = "script", encoded = true) String script, @Query("prehash") String prehash);

    /**
     * Sends credentials along with device_id and device_id2. getProfile carries the same two
     * device fields, so the values a caller sends here also appear in that request.
     */
    @GET("{script}?type=stb&action=do_auth&JsHttpRequest=1-xml")
    Maybe<StalkerAuthResponse> getAuthenticate(@Path(value = "script", encoded = true) String script, @Query("login") String login,
                                                    @Query("password") String password, @Query("device_id") String device_id,
                                                    @Query("device_id2") String device_id2);


    /**
     * Builds the longest request in the interface from hardware and firmware fields, signature,
     * timestamp, api_signature and prehash. The metrics object is marked encoded = true, like the
     * script path, rather than being sent as a plain string.
     */
    @GET("{script}?type=stb&action=get_profile&JsHttpRequest=1%2Dxml&")
    Maybe<StalkerProfileResponse> getProfile(@Path(value = "script", encoded = true) String script, @Query("hd") int hd, @Query("ver") String ver,
                                       @Query("num_banks") int num_banks, @Query("sn") String sn, @Query("stb_type") String stb_type,
                                       @Query("client_type") String client_type, @Query("image_version") String image_version,
                                       @Query("video_out") String video_out, @Query("device_id") String device_id,
                                       @Query("device_id2") String device_id2, @Query("signature") String signature,
                                       @Query("auth_second_step") int auth_second_step, @Query("hw_version") String hw_version,
                                       @Query("not_valid_token") int not_valid_token, @Query(value = "metrics", encoded = true) StalkerMetrics metrics,
                                       @Query("hw_version_2") String hw_version_2, @Query("timestamp") long timestamp,
                                       @Query("api_signature") String api_signature, @Query("prehash") String prehash);

    /**
     * Takes only the script path, so the module list depends on the portal session alone.
     */
    @GET("{script}?type=stb&action=get_modules&JsHttpRequest=1-xml")
    Flowable<StalkerModulesResponse> getModules(@Path(value = "script", encoded = true) String script);


    /**
     * Account main info has no typed response and comes back as Object, so callers must inspect
     * the body themselves.
     */
    @GET("{script}?type=account_info&action=get_main_info&JsHttpRequest=1%2Dxml&")
    Observable<Object> getAccountMainInfo(@Path(value = "script", encoded = true) String script);

    @GET("{script}?type=account_info&action=get_payment_info&JsHttpRequest=1%2Dxml& ")
    Observable<Object> getAccountPaymentInfo(@Path(value = "script", encoded = true) String script);


    //-------------------------------------------------TV-----------------------------------------

    @GET("{script}?type=itv&action=get_genres&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerTvGenresResponse> getTvGenres(@Path(value = "script", encoded = true) String script);

    /**
     * The localization body is also untyped, which leaves its parsing to the caller.
     */
    @GET("{script}?type=stb&action=get_localization&JsHttpRequest=1-xml")
    Observable<Object> getLocalization(@Path(value = "script", encoded = true) String script);

    /**
     * Pages through channels of one genre sorted by sortby. p is the page number and fav filters
     * to favourites, while hd=0 is fixed in the template.
     */
    @GET("{script}?type=itv&action=get_ordered_list&hd=0&JsHttpRequest=1-xml")
    Flowable<StalkerTvChannelsResponse> getTvChannels(@Path(value = "script", encoded = true) String script, @Query("genre") String genresUid, @Query("sortby") String sortName, @Query("p") int page, @Query("fav") int fav);

    @GET("{script}?type=itv&action=get_all_channels&fav=1&JsHttpRequest=1-xml")
    Flowable<StalkerAllChannelsResponse> getAllTvChannels(@Path(value = "script", encoded = true) String script, @Query("fav") int fav);

    /**
     * for_pvr is a boxed Integer rather than an int, so the caller can pass null instead of a
     * number. series, disable_ad and download are fixed in the template.
     */
    @GET("{script}?type=itv&action=create_link&series=&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Flowable<StalkerTvLinkResponse> getTvCreateLink(@Path(value = "script", encoded = true) String script, @Query("cmd") String cmd, @Query("for_pvr") Integer for_pvr);

    //-------------------------------------------------VOD-----------------------------------------

    @GET("{script}?type=vod&action=get_categories&JsHttpRequest=1%2Dxml")
    Flowable<StalkerVodCategoriesResponse> getVodCategories(@Path(value = "script", encoded = true) String script);

    /**
     * The cache argument is sent as the value of the Cache-Control header rather than as a query
     * parameter. The rest page a VOD category with sort, favourite, hd and not_ended filters.
     */
    @GET("{script}?type=vod&action=get_ordered_list&JsHttpRequest=1-xml")
    Flowable<StalkerVodMoviesResponse> getVodMovies(@Path(value = "script", encoded = true) String script, @Header("Cache-Control") String cache, @Query("category") String category, @Query("sortby") String sortby, @Query("fav") int favourites, @Query("hd") int hd, @Query("not_ended") int not_ended, @Query("p") int page);

    /**
     * series is a boxed Long, so the same call can be made with or without a series value.
     */
    @GET("{script}?type=vod&action=create_link&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Flowable<StalkerVodLinkResponse> getVodCreateLink(@Path(value = "script", encoded = true) String script, @Query("cmd") String cmd, @Query("series") Long series);

    /**
     * Polls for watchdog events with init=false fixed. The event_active_id sent here is the same
     * kind of id that watchdogConfirm sends back to the portal.
     */
    @GET("{script}?type=watchdog&action=get_events&init=false")
    Flowable<StalkerWatchdogResponse> watchdog(@Path(value = "script", encoded = true) String script, @Query("cur_play_type") int cur_play_type, @Query("event_active_id") int event_active_id);

    /**
     * Confirms one watchdog event by its event_active_id.
     */
    @GET("{script}?type=watchdog&action=confirm_event")
    Flowable<ResponseBody> watchdogConfirm(@Path(value = "script", encoded = true) String script, @Query("event_active_id") int event_active_id);

    //------------------------------------------------XMLTV-----------------------------------------

    @GET("{script}?type=epg&action=get_simple_data_table&JsHttpRequest=1-xml")
    Flowable<StalkerSimpleDataTableResponse> getSimpleDataTable(@Path(value = "script", encoded = true) String script, @Query("ch_id") String ch_id,
                                                           @Query(value = "date", encoded = true) String date, @Query("p") int p);



    /**
     * This and the next two calls drill down through a show on the same vod ordered list. This one
     * fixes season_id=0 and episode_id=0 and varies only movie_id, so it lists the show's seasons.
     */
    @GET("{script}?type=vod&action=get_ordered_list&season_id=0&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerSeasonsResponse> getTvShowSeasons(@Path(value = "script", encoded = true) String script, @Query("category") String category, @Query("movie_id") long parent_id, @Query("p") int p);

    /**
     * Adds season_id while episode_id stays fixed at 0, so it lists the episodes of one season of
     * the movie_id show.
     */
    @GET("{script}?type=vod&action=get_ordered_list&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerSeasonSeriesResponse> getTvShowSeasonSeries(@Path(value = "script", encoded = true) String script, @Query("category") String category, @Query("movie_id") long parent_id, @Query("season_id") long season_id, @Query("p") int p);

    /**
     * Passes all three ids, movie_id, season_id and episode_id, to reach a single episode's info.
     */
    @GET("{script}?type=vod&action=get_ordered_list&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerEpisodeInfoResponse> getTvShowEpisodeInfo(@Path(value = "script", encoded = true) String script, @Query("category") String category, @Query("movie_id") long parent_id, @Query("season_id") long season_id, @Query("episode_id") long episode_id, @Query("p") int p);

    /**
     * Category, abc, genre and years are all fixed at *, so the search text is the only filter
     * applied.
     */
    @GET("{script}?type=vod&action=get_ordered_list&category=*&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*")
    Flowable<StalkerMovieSearchResponse> searchMovie(@Path(value = "script", encoded = true) String script, @Query("search") String title);

    @GET("{script}?type=video&action=get_not_ended")
    Flowable<ResponseBody> getNotFinishedMovies(@Path(value = "script", encoded = true) String script);

    /**
     * set_ended and set_not_ended form a pair keyed by video_id for a movie's watched state.
     */
    @GET("{script}?type=vod&action=set_ended")
    Flowable<ResponseBody> setMovieEnded(@Path(value = "script", encoded = true) String script, @Query("video_id") long video_id);

    /**
     * Records an unfinished movie with its series, end_time and file_id, so playback position is
     * tied to a specific file.
     */
    @GET("{script}?type=vod&action=set_not_ended")
    Flowable<ResponseBody> setMovieNotEnded(@Path(value = "script", encoded = true) String script, @Query("video_id") long video_id, @Query("series") long series, @Query("end_time") long end_time, @Query("file_id") long file_id);

    /**
     * Years for a series category come back untyped as Object.
     */
    @GET("{script}?type=series&action=get_years&JsHttpRequest=1-xml")
    Flowable<Object> getTvSeriesYears(@Path(value = "script", encoded = true) String script, @Query("category") String category);

    @GET("{script}?type=series&action=get_abc&JsHttpRequest=1-xml")
    Flowable<Object> getTvSeriesABC(@Path(value = "script", encoded = true) String script);

    /**
     * download is sent as a String here, while VOD and live TV create_link fix download=0 in their
     * templates.
     */
    @GET("{script}?type=tv_archive&action=create_link&disable_ad=0&JsHttpRequest=1%2Dxml&")
    Flowable<StalkerArchiveLinkResponse> tvArchiveCreateLink(@Path(value = "script", encoded = true) String script, @Query("cmd") String cmd, @Query("download") String download);

    /**
     * Takes an id and asks the portal for the next archive part URL. The body is untyped.
     */
    @GET("{script}?type=tv_archive&action=get_next_part_url&JsHttpRequest=1-xml")
    Observable<Object> getTvArchiveNextPart(@Path(value = "script", encoded = true) String script, @Query("id") String id);

    @GET("{script}?type=epg&action=get_week&JsHttpRequest=1-xml")
    Flowable<StalkerWeekResponse> getWeek(@Path(value = "script", encoded = true) String script);

    /**
     * Logs a play event. content_id, streamer_id, link_id and ch_id identify what was played.
     */
    @GET("{script}?type=stb&action=log&real_action=play&param=[object Object]&tmp_type=1&JsHttpRequest=1-xml")
    Flowable<Object> getTvPlayLog(@Path(value = "script", encoded = true) String script, @Query("content_id") String content_id, @Query("tmp_type") int tmp_type, @Query("streamer_id") int streamer_id, @Query("link_id") int link_id, @Query("ch_id") String ch_id);

    /**
     * ch_id is a long here, while getSimpleDataTable sends ch_id as a String. size caps how many
     * short EPG entries are requested.
     */
    @GET("{script}?type=itv&action=get_short_epg&JsHttpRequest=1-xml")
    Flowable<StalkerShortEpgResponse> getShortEpg(@Path(value = "script", encoded = true) String script, @Query("ch_id") long ch_id, @Query("size") int size);

    /**
     * Requests the whole program list for one channel, with no paging argument.
     */
    @GET("{script}?type=epg&action=get_all_program_for_ch&JsHttpRequest=1-xml")
    Flowable<StalkerFullEpgResponse> getFullEpg(@Path(value = "script", encoded = true) String script, @Query("ch_id") long ch_id);

    /**
     * fav_ch carries the caller's channel list as a single string, with no separate add and remove
     * calls for channels, unlike movies and series.
     */
    @GET("{script}?type=itv&action=set_fav&JsHttpRequest=1-xml")
    Flowable<ResponseBody> setFavoriteChannels(@Path(value = "script", encoded = true) String script, @Query("fav_ch") String channels);

    /**
     * Only adding a favourite movie has a typed response. Removal returns ResponseBody like most write
     * calls.
     */
    @GET("{script}?type=vod&action=set_fav&JsHttpRequest=1-xml")
    Flowable<StalkerAddFavoriteResponse> addFavoriteMovie(@Path(value = "script", encoded = true) String script, @Query("video_id") long video_id);

    @GET("{script}?type=vod&action=del_fav&JsHttpRequest=1-xml")
    Flowable<ResponseBody> removeFavoriteMovie(@Path(value = "script", encoded = true) String script, @Query("video_id") long video_id);


    //--------------------------------------------TV-SERIES-----------------------------------------

    @GET("{script}?type=series&action=get_ordered_list&row=0&not_ended=0&JsHttpRequest=1-xml")
    Flowable<TvSeriesResponse> getTvSeries(@Path(value = "script", encoded = true) String script, @Query("category") String category, @Query("sortby") String sortby, @Query("fav") int fav, @Query("hd") int hd, @Query("not_ended") int not_ended, @Query("movie_id") long movie_uid, @Query("season_id") long season_uid, @Query("episode_id") long episode_uid, @Query("p") int page);

    /**
     * Genres are looked up by category alias under cat_alias, not by category id.
     */
    @GET("{script}?type=series&action=get_genres_by_category_alias&JsHttpRequest=1-xml")
    Flowable<TvSeriesGenresResponse> getTvSeriesGenresByCategoryAlias(@Path(value = "script", encoded = true) String script, @Query("cat_alias") String category);

    /**
     * Series search reuses StalkerMovieSearchResponse, so movie and series results share one parsed
     * shape. Apart from the search text, the filters are the same fixed wildcards as in
     * searchMovie.
     */
    @GET("{script}?type=series&action=get_ordered_list&category=*&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*")
    Flowable<StalkerMovieSearchResponse> searchTvSeries(@Path(value = "script", encoded = true) String script, @Query("search") String title);

    /**
     * Series favourites mirror the VOD pair but use type=series and are keyed by video_id.
     */
    @GET("{script}?type=series&action=set_fav&JsHttpRequest=1-xml")
    Flowable<ResponseBody> addFavoriteSeries(@Path(value = "script", encoded = true) String script, @Query("video_id") long video_id);

    @GET("{script}?type=series&action=del_fav&JsHttpRequest=1-xml")
    Flowable<ResponseBody> delFavoriteSeries(@Path(value = "script", encoded = true) String script, @Query("video_id") long video_id);

    /**
     * Sends a single live TV channel id to the itv set_last_id action.
     */
    @GET("{script}?type=itv&action=set_last_id&JsHttpRequest=1-xml")
    Flowable<Object> setLastId(@Path(value = "script", encoded = true) String script, @Query("id") long id);

    /**
     * Takes the old password and the new one twice, under parent_password, pass and repeat_pass.
     * The body is untyped.
     */
    @GET("{script}?type=stb&action=set_parent_password&parent_password=&pass=&repeat_pass")
    Flowable<Object> setParentPassword(@Path(value = "script", encoded = true) String script, @Query("parent_password") String old_password, @Query("pass") String new_password, @Query("repeat_pass") String new_password1);
}
