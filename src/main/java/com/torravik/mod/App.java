package com.torravik.mod;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends Application {
    /**
     * Item taps on the mod grids, counted across screens; every second one may show an ad.
     */
    public static int itemClickCount = 0;
    private static Api api;

    @Override
    public void onCreate() {
        super.onCreate();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                // The callbacks show dialogs and start screens, so they run on the main thread.
                .callbackExecutor(mainHandler::post)
                .build()
                .create(Api.class);
    }

    public static Api getApi() {
        return api;
    }
}
