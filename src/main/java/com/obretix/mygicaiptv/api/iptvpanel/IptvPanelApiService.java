package com.obretix.mygicaiptv.api.iptvpanel;

import unnamed.bkr;
import unnamed.bkt;
import unnamed.bku;
import unnamed.bkv;
import unnamed.bkw;
import unnamed.bky;
import unnamed.blb;
import unnamed.blf;
import unnamed.blg;
import unnamed.blh;
import unnamed.bli;
import unnamed.blj;
import unnamed.blk;
import unnamed.bll;
import unnamed.bln;
import unnamed.blq;
import unnamed.blr;
import unnamed.blt;
import unnamed.blu;
import unnamed.blv;
import unnamed.blw;
import unnamed.blx;
import unnamed.bly;
import unnamed.fay;
import unnamed.fbe;
import unnamed.fmd;
import unnamed.fsx;
import unnamed.fta;
import unnamed.ftk;
import unnamed.ftl;

/**
 * Every method's first argument is named "script" and matches the {script} placeholder at the
 * start of its template, so script picks the endpoint and the rest of each template supplies type
 * and action. Every call after handshake sends deviceMac, deviceSn and deviceType, so a caller
 * needs all three before any later request.
 */
public interface IptvPanelApiService {

    /**
     * Unlike every other call, this sends no deviceMac, deviceSn or deviceType; prehash is its
     * only argument besides script.
     */
    @fsx(a = "{script}?type=stb&action=handshake&token=&JsHttpRequest=1%2Dxml&")
    fbe<bkw> handshake(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "prehash") String prehash
    );

    /**
     * prehash is the parameter this call shares with handshake; the rest describe the device plus
     * signature, api_signature and timestamp, so the caller must supply all of them together in
     * one request.
     */
    @fsx(a = "{script}?type=stb&action=get_profile&JsHttpRequest=1%2Dxml&")
    fbe<bky> getProfile(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "hd") int hd,
            @ftl(a = "ver") String ver,
            @ftl(a = "num_banks") int numBanks,
            @ftl(a = "client_type") String clientType,
            @ftl(a = "image_version") String imageVersion,
            @ftl(a = "video_out") String videoOut,
            @ftl(a = "device_id") String deviceId,
            @ftl(a = "device_id2") String deviceId2,
            @ftl(a = "signature") String signature,
            @ftl(a = "auth_second_step") int authSecondStep,
            @ftl(a = "hw_version") String hwVersion,
            @ftl(a = "not_valid_token") int notValidToken,
            @ftl(a = "metrics", b = true) bkr metrics,
            @ftl(a = "hw_version_2") String hwVersion2,
            @ftl(a = "timestamp") long timestamp,
            @ftl(a = "api_signature") String api_signature,
            @ftl(a = "prehash") String prehash
    );

    @fsx(a = "{script}?type=account_info&action=get_main_info&JsHttpRequest=1%2Dxml&")
    fay<Object> getAccountMainInfo(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType
    );

    /**
     * login and password go out as plain arguments alongside both device ids; this call returns
     * the same wrapper type as handshake and getProfile rather than the one the remaining calls
     * use.
     */
    @fsx(a = "{script}?type=stb&action=do_auth&JsHttpRequest=1-xml")
    fbe<bkv> getAuthenticate(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "login") String login,
            @ftl(a = "password") String password,
            @ftl(a = "device_id") String deviceId,
            @ftl(a = "device_id2") String deviceId2
    );

    @fsx(a = "{script}?type=account_info&action=get_payment_info&JsHttpRequest=1%2Dxml& ")
    fay<Object> getAccountPaymentInfo(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType
    );

    @fsx(a = "{script}?type=stb&action=get_localization&JsHttpRequest=1-xml")
    fay<Object> getLocalization(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType
    );

    /**
     * parent_password, pass and repeat_pass each come from their own argument.
     */
    @fsx(a = "{script}?type=stb&action=set_parent_password&parent_password=&pass=&repeat_pass")
    fay<Object> setParentPassword(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "parent_password") String parentPassword,
            @ftl(a = "pass") String pass,
            @ftl(a = "repeat_pass") String repeatPass
    );

    @fsx(a = "{script}?type=stb&action=get_modules&JsHttpRequest=1-xml")
    fay<bkt> getModules(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType
    );

    @fsx(a = "{script}?type=itv&action=get_genres&JsHttpRequest=1%2Dxml&")
    fay<bli> getTvGenres(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType
    );

    /**
     * hd is fixed at 0 in the template and not a parameter, so callers cannot change it here;
     * genre, sort, page and the favourites flag are the only inputs.
     */
    @fsx(a = "{script}?type=itv&action=get_ordered_list&hd=0&JsHttpRequest=1-xml")
    fay<bku> getTvChannels(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "genre") String genre,
            @ftl(a = "sortby") String sortBy,
            @ftl(a = "p") int page,
            @ftl(a = "fav") int favourites
    );

    @fsx(a = "{script}?type=stb&action=log&real_action=play&param=[object Object]&tmp_type=1&JsHttpRequest=1-xml")
    fay<Object> getTvPlayLog(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "content_id") String id,
            @ftl(a = "tmp_type") int tmpType,
            @ftl(a = "streamer_id") int streamerId,
            @ftl(a = "link_id") int linkId,
            @ftl(a = "ch_id") String chId
    );

    /**
     * forPvr is a boxed Integer so a caller can pass null, unlike the primitive int and long
     * arguments elsewhere, which always carry a value.
     */
    @fsx(a = "{script}?type=itv&action=create_link&series=&disable_ad=0&download=0&JsHttpRequest=1-xml")
    fay<blh> getTvCreateLink(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "cmd") String command,
            @ftl(a = "for_pvr") Integer forPvr
    );

    /**
     * init is fixed at false in the template.
     */
    @fsx(a = "{script}?type=watchdog&action=get_events&init=false")
    fay<bly> watchdog(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "cur_play_type") int curPlayType,
            @ftl(a = "event_active_id") int eventActiveId
    );

    /**
     * Uses the same event_active_id parameter name as watchdog.
     */
    @fsx(a = "{script}?type=watchdog&action=confirm_event")
    fay<fmd> watchdogConfirm(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "event_active_id") int eventActiveId
    );

    @fsx(a = "{script}?type=itv&action=set_last_id&JsHttpRequest=1-xml")
    fay<Object> setLastId(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "id") long id
    );

    /**
     * All favourite channel ids travel in the single fav_ch string, so the caller builds the whole
     * list in whatever format the server expects.
     */
    @fsx(a = "{script}?type=itv&action=set_fav&JsHttpRequest=1-xml")
    fay<fmd> setFavoriteChannels(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "fav_ch") String favoriteIds
    );

    @fsx(a = "{script}?type=itv&action=get_all_channels&fav=1&JsHttpRequest=1-xml")
    fay<blb> getAllTvChannels(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "fav") int fav
    );

    /**
     * ch_id is a long here and in getShortEpg but a String in getSimpleDataTable and getTvPlayLog,
     * so callers convert the same channel id differently per call.
     */
    @fsx(a = "{script}?type=epg&action=get_all_program_for_ch&JsHttpRequest=1-xml")
    fay<blf> getFullEpg(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "ch_id") long ch_id
    );

    @fsx(a = "{script}?type=itv&action=get_short_epg&JsHttpRequest=1-xml")
    fay<blg> getShortEpg(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "ch_id") long ch_id,
            @ftl(a = "size") int size
    );

    @fsx(a = "{script}?type=epg&action=get_simple_data_table&JsHttpRequest=1-xml")
    fay<blj> getSimpleDataTable(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "ch_id") String ch_id,
            @ftl(a = "date", b = true) String date,
            @ftl(a = "p") int p
    );

    @fsx(a = "{script}?type=tv_archive&action=get_next_part_url&JsHttpRequest=1-xml")
    fay<Object> getTvArchiveNextPart(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "id") String id
    );

    /**
     * download is a String here, while the other create_link templates fix download=0 in the path.
     */
    @fsx(a = "{script}?type=tv_archive&action=create_link&disable_ad=0&JsHttpRequest=1%2Dxml&")
    fay<blk> tvArchiveCreateLink(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "cmd") String command,
            @ftl(a = "download") String download
    );

    @fsx(a = "{script}?type=epg&action=get_week&JsHttpRequest=1-xml")
    fay<bll> getWeek(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType
    );

    @fsx(a = "{script}?type=vod&action=get_categories&JsHttpRequest=1%2Dxml")
    fay<blt> getVodCategories(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType
    );

    @fsx(a = "{script}?type=vod&action=get_not_ended")
    fay<fmd> getNotFinishedMovies(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType
    );

    @fsx(a = "{script}?type=vod&action=set_ended")
    fay<fmd> setMovieEnded(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "video_id") long id
    );

    @fsx(a = "{script}?type=vod&action=set_not_ended")
    fay<fmd> setMovieNotEnded(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "video_id") long id,
            @ftl(a = "series") long series,
            @ftl(a = "end_time") long endTime,
            @ftl(a = "file_id") long fileId
    );

    /**
     * Adding a favourite returns its own response type, while removing one below returns the same
     * type as the other bare acknowledgements.
     */
    @fsx(a = "{script}?type=vod&action=set_fav&JsHttpRequest=1-xml")
    fay<blv> addFavoriteMovie(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "video_id") long id
    );

    @fsx(a = "{script}?type=vod&action=del_fav&JsHttpRequest=1-xml")
    fay<fmd> removeFavoriteMovie(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "video_id") long id
    );

    /**
     * Category, sort, page and filters are fixed in the template, so only the search text varies
     * and a search always asks for page 1 of added-sorted results.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&category=*&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*")
    fay<blw> searchMovie(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "search") String search
    );

    /**
     * series is a boxed Long so a caller can pass null; every other id in this interface is a
     * primitive long and always has a value.
     */
    @fsx(a = "{script}?type=vod&action=create_link&disable_ad=0&download=0&JsHttpRequest=1-xml")
    fay<blu> getVodCreateLink(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "cmd") String command,
            @ftl(a = "series") Long series
    );

    /**
     * The nocache argument is bound under the name "Cache-Control" with a different annotation
     * from every other argument, so it is the one value here not sent under a query-style name;
     * changing its annotation changes how the request carries it.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&JsHttpRequest=1-xml")
    fay<blx> getVodMovies(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @fta(a = "Cache-Control") String nocache,
            @ftl(a = "category") String category,
            @ftl(a = "sortby") String sortBy,
            @ftl(a = "fav") int fav,
            @ftl(a = "hd") int hd,
            @ftl(a = "not_ended") int not_ended,
            @ftl(a = "p") int p
    );

    /**
     * episode_id is fixed at 0 while season_id comes from the caller, which puts this call one
     * level below getTvShowSeasons and one above getTvShowEpisodeInfo.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    fay<blq> getTvShowSeasonSeries(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "category") String category,
            @ftl(a = "movie_id") long movieId,
            @ftl(a = "season_id") long seasonId,
            @ftl(a = "p") int p
    );

    /**
     * season_id and episode_id are fixed at 0 here, so this asks for the season level of a show;
     * only category, movie_id and page vary.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&season_id=0&episode_id=0&row=0&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1%2Dxml&")
    fay<blr> getTvShowSeasons(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "category") String category,
            @ftl(a = "movie_id") long movieId,
            @ftl(a = "p") int p
    );

    /**
     * Unlike the two calls above, the template fixes neither season_id nor episode_id, so the
     * caller must supply all three ids to reach one episode.
     */
    @fsx(a = "{script}?type=vod&action=get_ordered_list&row=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1%2Dxml&")
    fay<bln> getTvShowEpisodeInfo(
            @ftk(a = "script", b = true) String script,
            @ftl(a = "deviceMac") String deviceMac,
            @ftl(a = "deviceSn") String deviceSn,
            @ftl(a = "deviceType") String deviceType,
            @ftl(a = "category") String category,
            @ftl(a = "movie_id") long movieId,
            @ftl(a = "season_id") long seasonId,
            @ftl(a = "episode_id") long episodeId,
            @ftl(a = "p") int page
    );

}
