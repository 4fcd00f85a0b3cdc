package com.torravik.mod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.torravik.mod.activity.BaseAdsActivity;
import com.torravik.mod.activity.BaseAppmetricaActivity;
import com.torravik.mod.enums.AdsType;
import com.torravik.mod.model.Data;
import com.torravik.mod.preferences.DataPreferences;
import com.yandex.metrica.YandexMetrica;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import configserver.ConfigServer;

/**
 * The host's part that a device would do: the config server from stubs/ on the port the app's
 * setting names, Picasso's provider, and the per-process statics (the app's and the stand-ins')
 * reset between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final Path DATA = Path.of("stubs/server/data");

    protected Application app;
    private HttpServer server;

    @Before
    public void setUpHost() throws IOException {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        App.itemClickCount = 0;
        ReflectionHelpers.setStaticField(BaseAdsActivity.class, "mIsInitAds", false);
        ReflectionHelpers.setStaticField(BaseAdsActivity.class, "thisAds", AdsType.NULL);
        ReflectionHelpers.setStaticField(BaseAppmetricaActivity.class, "mIsInitAppmetrica", false);
        ReflectionHelpers.setStaticField(Appodeal.class, "initializedTypes", 0);
        ReflectionHelpers.setStaticField(Appodeal.class, "interstitialCallbacks", null);
        ReflectionHelpers.setStaticField(YandexMetrica.class, "apiKey", null);
        startServer(DATA);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected void startServer(Path dataDir) throws IOException {
        if (server != null) {
            server.stop(0);
        }
        server = ConfigServer.start(serverUri().getPort(), dataDir);
    }

    protected Uri serverUri() {
        return Uri.parse(app.getString(R.string.server_url));
    }

    /**
     * Stores the stub server's data for this app, after edit has changed its JSON, as LoadActivity
     * would have stored the server's answer.
     */
    protected Data storeData(Consumer<JsonObject> edit) throws IOException {
        String text = Files.readString(DATA.resolve("apps/com.torravik.mod.json"))
                .replace("{server}", "http://" + serverUri().getAuthority());
        JsonObject json = new Gson().fromJson(text, JsonObject.class);
        edit.accept(json);
        Data data = new Gson().fromJson(json, Data.class);
        DataPreferences.setServerData(app, data);
        return data;
    }

    protected static Consumer<JsonObject> forceMediation(String network) {
        return json -> json.getAsJsonObject("config").addProperty("force_mediation", network);
    }

    /**
     * Runs the main looper until the condition holds, for work that other threads post to it.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Advances the clock too: Picasso delivers its images after a delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lays the list out, so that it creates its item views.
     */
    protected static RecyclerView layOut(RecyclerView rv) {
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 1080, 1080);
        return rv;
    }

    protected Intent nextStartedActivity() {
        return shadowOf(app).getNextStartedActivity();
    }
}
