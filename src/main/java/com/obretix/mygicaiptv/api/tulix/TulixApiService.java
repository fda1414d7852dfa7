package com.obretix.mygicaiptv.api.tulix;

import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.bui;
import unnamed.buh;
import unnamed.buj;
import unnamed.fay;
import unnamed.fbe;

/** The middleware's calls: auth is "user:password", session the id that login gives. */
public interface TulixApiService {

    @GET("login")
    fbe<buj> login(@Query("auth") String auth, @Query("device") String device);

    @GET("channels")
    fay<buh> getChannels(@Query("session") String session);

    @GET("logout")
    fbe<bui> logout(@Query("session") String session);

    @GET("ping")
    fbe<bui> ping(@Query("session") String session);
}
