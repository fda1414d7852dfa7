/*
 * Declares form-encoded POST calls to a server's /apiv2 API, from which Retrofit builds the
 * implementation. The login call sends credentials together with device details such as box id,
 * MAC address, firmware, brand, screen size and OS. Every other call sends an auth field, and the
 * guide call also sends a channel number and timezone, to fetch account data, channel lists,
 * genres, programme-guide events and video-on-demand lists. Each @Field name is the exact form key
 * written into the request body.
 */
package com.obretix.mygicaiptv.api.magoware;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import unnamed.UserResponse;
import unnamed.ItemListResponse;
import unnamed.ChannelListResponse;
import unnamed.EpgResponse;
import unnamed.KeyResponse;
import unnamed.CategoryListResponse;
import unnamed.VodListResponse;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public interface MagowareApiService {

    /**
     * The auth field is marked encoded, so Retrofit writes its value into the body as given,
     * without URL-encoding it. The other string fields are encoded normally, and the int fields
     * hdmi and api_version are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/apiv2/credentials/login")
    Maybe<KeyResponse> login(@Field(value = "auth", encoded = true) String auth,
                                       @Field("username") String username,
                                       @Field("password") String password,
                                       @Field("boxid") String boxid,
                                       @Field("macaddress") String macaddress,
                                       @Field("app_name") String app_name,
                                       @Field("appversion") String appversion,
                                       @Field("ntype") String ntype,
                                       @Field("hdmi") int hdmi,
                                       @Field("firmwareversion") String firmwareversion,
                                       @Field("devicebrand") String devicebrand,
                                       @Field("screensize") String screensize,
                                       @Field("api_version") int api_version,
                                       @Field("os") String os);

    @FormUrlEncoded
    @POST("/apiv2/credentials/logout")
    Maybe<ResponseBody> logout(@Field("auth") String auth);

    @FormUrlEncoded
    @POST("/apiv2/customer_app/user_data")
    Maybe<UserResponse> getAccountData(@Field("auth") String auth);

    /**
     * Unlike getChannelList, this call declares Object as its body type, so the response is not
     * bound to a channel model.
     */
    @FormUrlEncoded
    @POST("/apiv2/customer_app/channel_list")
    Flowable<Object> getUserChannelList(@Field("auth") String auth);

    @FormUrlEncoded
    @POST("/apiv2/channels/list")
    Flowable<ChannelListResponse> getChannelList(@Field("auth") String auth);

    @FormUrlEncoded
    @POST("/apiv2/channels/genre")
    Flowable<ItemListResponse> getCategories(@Field("auth") String auth);

    /**
     * channel_number is a boxed Long, so passing null makes Retrofit leave that field out of the
     * body entirely. A value such as 12 is sent as the text 12, and device_timezone is sent
     * exactly as supplied.
     */
    @FormUrlEncoded
    @POST("/apiv2/channels/event")
    Flowable<EpgResponse> getEpg(
            @Field("auth") String auth,
            @Field("channel_number") Long channelId,
            @Field("device_timezone") String timezone);

    @FormUrlEncoded
    @POST("/apiv2/vod/list")
    Flowable<VodListResponse> getVodMovies(
            @Field("auth") String auth);

    @FormUrlEncoded
    @POST("/apiv2/vod/categories")
    Flowable<CategoryListResponse> getVodCategories(
            @Field("auth") String auth);

}
