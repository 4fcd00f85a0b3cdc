/*
 * Reads AppMetrica events from the log under the AppMetrica tag. Checks which screens and actions
 * report events, and that nothing is reported while the stored config holds an empty key.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.torravik.mod.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/** Job 16: AppMetrica activation and events. */
public class AnalyticsTest extends AppTestCase {
    private static final Consumer<JsonObject> NO_KEY = json -> json.getAsJsonObject("config")
            .getAsJsonObject("appmetrica").addProperty("key", "");

    private static List<String> events() {
        return ShadowLog.getLogsForTag("AppMetrica").stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void screensReportEvents() throws Exception {
        storeData(json -> {});
        Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(com.torravik.mod.R.id.tbBntShare).performClick();
        // Opening a screen reports its class name, and the share button adds a BaseActivity:Share
        // event.
        assertEquals(List.of("MainActivity", "BaseActivity:Share"), events());
    }

    @Test
    public void eventsOnlyWithKey() throws Exception {
        // The key is read for each screen. MainActivity and GuideActivity open with an empty key
        // and report nothing, while FavoriteActivity between them reports its name.
        storeData(NO_KEY);
        Robolectric.buildActivity(MainActivity.class).setup();
        storeData(json -> {});
        Robolectric.buildActivity(FavoriteActivity.class).setup();
        storeData(NO_KEY);
        Robolectric.buildActivity(GuideActivity.class).setup();
        assertEquals(List.of("FavoriteActivity"), events());
    }
}
