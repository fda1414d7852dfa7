/*
 * A Retrofit interface for four GET endpoints; Retrofit supplies the implementation and puts each
 * argument into the query string under its annotated name. Login, logout and ping give a Maybe and
 * the channel list a Flowable.
 */
package com.obretix.mygicaiptv.api.tulix;

import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.TulixStatusResponse;
import unnamed.TulixChannelsResponse;
import unnamed.TulixLoginResponse;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

/** The middleware's calls: auth is "user:password", session the id that login gives. */
public interface TulixApiService {

    @GET("login")
    Maybe<TulixLoginResponse> login(@Query("auth") String auth, @Query("device") String device);

    @GET("channels")
    Flowable<TulixChannelsResponse> getChannels(@Query("session") String session);

    @GET("logout")
    Maybe<TulixStatusResponse> logout(@Query("session") String session);

    @GET("ping")
    Maybe<TulixStatusResponse> ping(@Query("session") String session);
}
