package com.obretix.mygicaiptv.api.tulix;

import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.TulixStatusResponse;
import unnamed.TulixChannelsResponse;
import unnamed.TulixLoginResponse;
import unnamed.fay;
import unnamed.fbe;

/** The middleware's calls: auth is "user:password", session the id that login gives. */
public interface TulixApiService {

    @GET("login")
    fbe<TulixLoginResponse> login(@Query("auth") String auth, @Query("device") String device);

    @GET("channels")
    fay<TulixChannelsResponse> getChannels(@Query("session") String session);

    @GET("logout")
    fbe<TulixStatusResponse> logout(@Query("session") String session);

    @GET("ping")
    fbe<TulixStatusResponse> ping(@Query("session") String session);
}
