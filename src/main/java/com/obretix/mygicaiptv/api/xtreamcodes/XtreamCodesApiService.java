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

import unnamed.AddFavoriteMovieResponse;
import unnamed.AllTvChannelsResponse;
import unnamed.AuthenticateResponse;
import unnamed.FullEpgResponse;
import unnamed.HandshakeResponse;
import unnamed.MetricsParam;
import unnamed.ModulesResponse;
import unnamed.ProfileResponse;
import unnamed.SearchMovieResponse;
import unnamed.ShortEpgResponse;
import unnamed.SimpleDataTableResponse;
import unnamed.StalkerVodCategoriesResponse;
import unnamed.StalkerVodMoviesResponse;
import unnamed.TvArchiveCreateLinkResponse;
import unnamed.TvChannelsResponse;
import unnamed.TvCreateLinkResponse;
import unnamed.TvGenresResponse;
import unnamed.TvSeriesGenresResponse;
import unnamed.TvSeriesResponse;
import unnamed.TvShowEpisodeInfoResponse;
import unnamed.TvShowSeasonSeriesResponse;
import unnamed.TvShowSeasonsResponse;
import unnamed.VodCreateLinkResponse;
import unnamed.WatchdogResponse;
import unnamed.WeekResponse;
import unnamed.fay;
import unnamed.fbe;
import unnamed.fbl;
import unnamed.fmd;
import unnamed.fsx;
import unnamed.fta;
import unnamed.ftk;
import unnamed.ftl;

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
    @fsx(a = "{script}?type=stb&action=handshake&token=&JsHttpRequest=1%2Dxml&")
    fbe<HandshakeResponse> handshake(@ftk(a = "script", b = true) String script, @ftl(a = "prehash") String prehash);

    /**
     * Sends credentials along with device_id and device_id2. getProfile carries the same two
     * device fields, so the values a caller sends here also appear in that request.
     */
    @fsx(a = "{script}?type=stb&action=do_auth&JsHttpRequest=1-xml")
    fbe<AuthenticateResponse> getAuthenticate(@ftk(a = "script", b = true) String script, @ftl(a = "login") String login,
                                                    @ftl(a = "password") String password, @ftl(a = "device_id") String device_id,
                                                    @ftl(a = "device_id2") String device_id2);


    /**
     * Builds the longest request in the interface from hardware and firmware fields, signature,
     * timestamp, api_signature and prehash. The metrics object is marked with b = true, like the
     * script path, rather than being sent as a plain string.
     */
    @fsx(a = "{script}?type=stb&action=get_profile&JsHttpRequest=1%2Dxml&")
    fbe<ProfileResponse> getProfile(@ftk(a = "script", b = true) String script, @ftl(a = "hd") int hd, @ftl(a = "ver") String ver,
                                       @ftl(a = "num_banks") int num_banks, @ftl(a = "sn") String sn, @ftl(a = "stb_type") String stb_type,
                                       @ftl(a = "client_type") String client_type, @ftl(a = "image_version") String image_version,
                                       @ftl(a = "video_out") String video_out, @ftl(a = "device_id") String device_id,
                                       @ftl(a = "device_id2") String device_id2, @ftl(a = "signature") String signature,
                                       @ftl(a = "auth_second_step") int auth_second_step, @ftl(a = "hw_version") String hw_version,
                                       @ftl(a = "not_valid_token") int not_valid_token, @ftl(a = "metrics", b = true) MetricsParam metrics,
                                       @ftl(a = "hw_version_2") String hw_version_2, @ftl(a = "timestamp") long timestamp,
                                       @ftl(a = "api_signature") String api_signature, @ftl(a = "prehash") String prehash);

    /**
     * Takes only the script path, so the module list depends on the portal session alone.
     */
    @fsx(a = "{script}?type=stb&action=get_modules&JsHttpRequest=1-xml")
    fay<ModulesResponse> getModules(@ftk(a = "script", b = true) String script);


    /**
     * Account main info has no typed response and comes back as Object, so callers must inspect
     * the body themselves.
     */
    @fsx(a = "{script}?type=account_info&action=get_main_info&JsHttpRequest=1%2Dxml&")
    fbl<Object> getAccountMainInfo(@ftk(a = "script", b = true) String script);

    @fsx(a = "{script}?type=account_info&action=get_payment_info&JsHttpRequest=1%2Dxml& ")
    fbl<Object> getAccountPaymentInfo(@ftk(a = "script", b = true) String script);


    //-------------------------------------------------TV-----------------------------------------

    @fsx(a = "{script}?type=itv&action=get_genres&JsHttpRequest=1%2Dxml&")
    fay<TvGenresResponse> getTvGenres(@ftk(a = "script", b = true) String script);

    /**
     * The localization body is also untyped, which leaves its parsing to the caller.
     */
    @fsx(a = "{script}?type=stb&action=get_localization&JsHttpRequest=1-xml")
    fbl<Object> getLocalization(@ftk(a = "script", b = true) String script);

    /**
     * Pages through channels of one genre sorted by sortby. p is the page number and fav filters
     * to favourites, while hd=0 is fixed in the template.
     */
    @fsx(a = "{script}?type=itv&action=get_ordered_list&hd=0&JsHttpRequest=1-xml")
    fay<TvChannelsResponse> getTvChannels(@ftk(a = "script", b = true) String script, @ftl(a = "genre") String genresUid, @ftl(a = "sortby") String sortName, @ftl(a = "p") int page, @ftl(a = "fav") int fav);

    @fsx(a = "{script}?type=itv&action=get_all_channels&fav=1&JsHttpRequest=1-xml")
    fay<AllTvChannelsResponse> getAllTvChannels(@ftk(a = "script", b = true) String script, @ftl(a = "fav") int fav);

    /**
     * for_pvr is a boxed Integer rather than an int, so the caller can pass null instead of a
     * number. series, disable_ad and download are fixed in the template.
     */
    @fsx(a = "{script}?type=itv&action=create_link&series=&disable_ad=0&download=0&JsHttpRequest=1-xml")
    fay<TvCreateLinkResponse> getTvCreateLink(@ftk(a = "script", b = true) String script, @ftl(a = "cmd") String cmd, @ftl(a = "for_pvr") Integer for_pvr);

    //-------------------------------------------------VOD-----------------------------------------

    @fsx(a = "{script}?type=vod&action=get_categories&JsHttpRequest=1%2Dxml")
    fay<StalkerVodCategoriesResponse> getVodCategories(@ftk(a = "script", b = true) String script);

    /**
     * The cache argument is sent as the value of the Cache-Control header rather than as a query
     * parameter. The rest page a VOD category with sort, favourite, hd and not_ended filters.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&JsHttpRequest=1-xml")
    fay<StalkerVodMoviesResponse> getVodMovies(@ftk(a = "script", b = true) String script, @fta(a = "Cache-Control") String cache, @ftl(a = "category") String category, @ftl(a = "sortby") String sortby, @ftl(a = "fav") int favourites, @ftl(a = "hd") int hd, @ftl(a = "not_ended") int not_ended, @ftl(a = "p") int page);

    /**
     * series is a boxed Long, so the same call can be made with or without a series value.
     */
    @fsx(a = "{script}?type=vod&action=create_link&disable_ad=0&download=0&JsHttpRequest=1-xml")
    fay<VodCreateLinkResponse> getVodCreateLink(@ftk(a = "script", b = true) String script, @ftl(a = "cmd") String cmd, @ftl(a = "series") Long series);

    /**
     * Polls for watchdog events with init=false fixed. The event_active_id sent here is the same
     * kind of id that watchdogConfirm sends back to the portal.
     */
    @fsx(a = "{script}?type=watchdog&action=get_events&init=false")
    fay<WatchdogResponse> watchdog(@ftk(a = "script", b = true) String script, @ftl(a = "cur_play_type") int cur_play_type, @ftl(a = "event_active_id") int event_active_id);

    /**
     * Confirms one watchdog event by its event_active_id.
     */
    @fsx(a = "{script}?type=watchdog&action=confirm_event")
    fay<fmd> watchdogConfirm(@ftk(a = "script", b = true) String script, @ftl(a = "event_active_id") int event_active_id);

    //------------------------------------------------XMLTV-----------------------------------------

    @fsx(a = "{script}?type=epg&action=get_simple_data_table&JsHttpRequest=1-xml")
    fay<SimpleDataTableResponse> getSimpleDataTable(@ftk(a = "script", b = true) String script, @ftl(a = "ch_id") String ch_id,
                                                           @ftl(a = "date", b = true) String date, @ftl(a = "p") int p);



    /**
     * This and the next two calls drill down through a show on the same vod ordered list. This one
     * fixes season_id=0 and episode_id=0 and varies only movie_id, so it lists the show's seasons.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&season_id=0&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1%2Dxml&")
    fay<TvShowSeasonsResponse> getTvShowSeasons(@ftk(a = "script", b = true) String script, @ftl(a = "category") String category, @ftl(a = "movie_id") long parent_id, @ftl(a = "p") int p);

    /**
     * Adds season_id while episode_id stays fixed at 0, so it lists the episodes of one season of
     * the movie_id show.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    fay<TvShowSeasonSeriesResponse> getTvShowSeasonSeries(@ftk(a = "script", b = true) String script, @ftl(a = "category") String category, @ftl(a = "movie_id") long parent_id, @ftl(a = "season_id") long season_id, @ftl(a = "p") int p);

    /**
     * Passes all three ids, movie_id, season_id and episode_id, to reach a single episode's info.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    fay<TvShowEpisodeInfoResponse> getTvShowEpisodeInfo(@ftk(a = "script", b = true) String script, @ftl(a = "category") String category, @ftl(a = "movie_id") long parent_id, @ftl(a = "season_id") long season_id, @ftl(a = "episode_id") long episode_id, @ftl(a = "p") int p);

    /**
     * Category, abc, genre and years are all fixed at *, so the search text is the only filter
     * applied.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&category=*&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*")
    fay<SearchMovieResponse> searchMovie(@ftk(a = "script", b = true) String script, @ftl(a = "search") String title);

    @fsx(a = "{script}?type=video&action=get_not_ended")
    fay<fmd> getNotFinishedMovies(@ftk(a = "script", b = true) String script);

    /**
     * set_ended and set_not_ended form a pair keyed by video_id for a movie's watched state.
     */
    @fsx(a = "{script}?type=vod&action=set_ended")
    fay<fmd> setMovieEnded(@ftk(a = "script", b = true) String script, @ftl(a = "video_id") long video_id);

    /**
     * Records an unfinished movie with its series, end_time and file_id, so playback position is
     * tied to a specific file.
     */
    @fsx(a = "{script}?type=vod&action=set_not_ended")
    fay<fmd> setMovieNotEnded(@ftk(a = "script", b = true) String script, @ftl(a = "video_id") long video_id, @ftl(a = "series") long series, @ftl(a = "end_time") long end_time, @ftl(a = "file_id") long file_id);

    /**
     * Years for a series category come back untyped as Object.
     */
    @fsx(a = "{script}?type=series&action=get_years&JsHttpRequest=1-xml")
    fay<Object> getTvSeriesYears(@ftk(a = "script", b = true) String script, @ftl(a = "category") String category);

    @fsx(a = "{script}?type=series&action=get_abc&JsHttpRequest=1-xml")
    fay<Object> getTvSeriesABC(@ftk(a = "script", b = true) String script);

    /**
     * download is sent as a String here, while VOD and live TV create_link fix download=0 in their
     * templates.
     */
    @fsx(a = "{script}?type=tv_archive&action=create_link&disable_ad=0&JsHttpRequest=1%2Dxml&")
    fay<TvArchiveCreateLinkResponse> tvArchiveCreateLink(@ftk(a = "script", b = true) String script, @ftl(a = "cmd") String cmd, @ftl(a = "download") String download);

    /**
     * Takes an id and asks the portal for the next archive part URL. The body is untyped.
     */
    @fsx(a = "{script}?type=tv_archive&action=get_next_part_url&JsHttpRequest=1-xml")
    fbl<Object> getTvArchiveNextPart(@ftk(a = "script", b = true) String script, @ftl(a = "id") String id);

    @fsx(a = "{script}?type=epg&action=get_week&JsHttpRequest=1-xml")
    fay<WeekResponse> getWeek(@ftk(a = "script", b = true) String script);

    /**
     * Logs a play event. content_id, streamer_id, link_id and ch_id identify what was played.
     */
    @fsx(a = "{script}?type=stb&action=log&real_action=play&param=[object Object]&tmp_type=1&JsHttpRequest=1-xml")
    fay<Object> getTvPlayLog(@ftk(a = "script", b = true) String script, @ftl(a = "content_id") String content_id, @ftl(a = "tmp_type") int tmp_type, @ftl(a = "streamer_id") int streamer_id, @ftl(a = "link_id") int link_id, @ftl(a = "ch_id") String ch_id);

    /**
     * ch_id is a long here, while getSimpleDataTable sends ch_id as a String. size caps how many
     * short EPG entries are requested.
     */
    @fsx(a = "{script}?type=itv&action=get_short_epg&JsHttpRequest=1-xml")
    fay<ShortEpgResponse> getShortEpg(@ftk(a = "script", b = true) String script, @ftl(a = "ch_id") long ch_id, @ftl(a = "size") int size);

    /**
     * Requests the whole program list for one channel, with no paging argument.
     */
    @fsx(a = "{script}?type=epg&action=get_all_program_for_ch&JsHttpRequest=1-xml")
    fay<FullEpgResponse> getFullEpg(@ftk(a = "script", b = true) String script, @ftl(a = "ch_id") long ch_id);

    /**
     * fav_ch carries the caller's channel list as a single string, with no separate add and remove
     * calls for channels, unlike movies and series.
     */
    @fsx(a = "{script}?type=itv&action=set_fav&JsHttpRequest=1-xml")
    fay<fmd> setFavoriteChannels(@ftk(a = "script", b = true) String script, @ftl(a = "fav_ch") String channels);

    /**
     * Only adding a favourite movie has a typed response. Removal returns fmd like most write
     * calls.
     */
    @fsx(a = "{script}?type=vod&action=set_fav&JsHttpRequest=1-xml")
    fay<AddFavoriteMovieResponse> addFavoriteMovie(@ftk(a = "script", b = true) String script, @ftl(a = "video_id") long video_id);

    @fsx(a = "{script}?type=vod&action=del_fav&JsHttpRequest=1-xml")
    fay<fmd> removeFavoriteMovie(@ftk(a = "script", b = true) String script, @ftl(a = "video_id") long video_id);


    //--------------------------------------------TV-SERIES-----------------------------------------

    @fsx(a = "{script}?type=series&action=get_ordered_list&row=0&not_ended=0&JsHttpRequest=1-xml")
    fay<TvSeriesResponse> getTvSeries(@ftk(a = "script", b = true) String script, @ftl(a = "category") String category, @ftl(a = "sortby") String sortby, @ftl(a = "fav") int fav, @ftl(a = "hd") int hd, @ftl(a = "not_ended") int not_ended, @ftl(a = "movie_id") long movie_uid, @ftl(a = "season_id") long season_uid, @ftl(a = "episode_id") long episode_uid, @ftl(a = "p") int page);

    /**
     * Genres are looked up by category alias under cat_alias, not by category id.
     */
    @fsx(a = "{script}?type=series&action=get_genres_by_category_alias&JsHttpRequest=1-xml")
    fay<TvSeriesGenresResponse> getTvSeriesGenresByCategoryAlias(@ftk(a = "script", b = true) String script, @ftl(a = "cat_alias") String category);

    /**
     * Series search reuses SearchMovieResponse, so movie and series results share one parsed
     * shape. Apart from the search text, the filters are the same fixed wildcards as in
     * searchMovie.
     */
    @fsx(a = "{script}?type=series&action=get_ordered_list&category=*&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*")
    fay<SearchMovieResponse> searchTvSeries(@ftk(a = "script", b = true) String script, @ftl(a = "search") String title);

    /**
     * Series favourites mirror the VOD pair but use type=series and are keyed by video_id.
     */
    @fsx(a = "{script}?type=series&action=set_fav&JsHttpRequest=1-xml")
    fay<fmd> addFavoriteSeries(@ftk(a = "script", b = true) String script, @ftl(a = "video_id") long video_id);

    @fsx(a = "{script}?type=series&action=del_fav&JsHttpRequest=1-xml")
    fay<fmd> delFavoriteSeries(@ftk(a = "script", b = true) String script, @ftl(a = "video_id") long video_id);

    /**
     * Sends a single live TV channel id to the itv set_last_id action.
     */
    @fsx(a = "{script}?type=itv&action=set_last_id&JsHttpRequest=1-xml")
    fay<Object> setLastId(@ftk(a = "script", b = true) String script, @ftl(a = "id") long id);

    /**
     * Takes the old password and the new one twice, under parent_password, pass and repeat_pass.
     * The body is untyped.
     */
    @fsx(a = "{script}?type=stb&action=set_parent_password&parent_password=&pass=&repeat_pass")
    fay<Object> setParentPassword(@ftk(a = "script", b = true) String script, @ftl(a = "parent_password") String old_password, @ftl(a = "pass") String new_password, @ftl(a = "repeat_pass") String new_password1);
}
