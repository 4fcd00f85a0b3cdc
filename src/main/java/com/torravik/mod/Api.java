/*
 * Retrofit interface: one GET of the initial-request endpoint, parsed into Data, sending
 * caller-supplied headers.
 */
package com.torravik.mod;

import com.torravik.mod.model.Data;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface Api {

    @GET("/api/v2/initial-request")
    Call<Data> getData(@HeaderMap Map<String, String> headers);
}
