/*
 * Checks the screen shown after an install: its three buttons each start the expected activity,
 * and the more-apps button is hidden when the stored config has an empty link. The test stores the
 * default data, sets the current mod id and builds the activity with Robolectric. It then clicks
 * the buttons and reads the started intents one by one.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;
import com.torravik.mod.preferences.ThisModIdPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 10: the screen after install. */
public class DatumFinishActivityTest extends AppTestCase {

    @Test
    public void mainMoreAppsRateAndNoLinkHidesMoreApps() throws Exception {
        // storeData returns the data it stored, so the expected link comes from the same config
        // the activity reads.
        String link = storeData(json -> {}).getConfig().getMoreAppsLink();
        ThisModIdPreferences.setThisModId(app, 1);
        DatumFinishActivity a = Robolectric.buildActivity(DatumFinishActivity.class).setup().get();

        assertEquals(View.VISIBLE, a.findViewById(R.id.btnMoreApps).getVisibility());
        a.findViewById(R.id.btnMoreApps).performClick();
        Intent more = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(link, more.getDataString());
        a.findViewById(R.id.btnRateUs).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.torravik.mod",
                nextStartedActivity().getDataString());

        a.findViewById(R.id.btnMain).performClick();
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main button must both clear the stack above MainActivity and finish this screen.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());

        // Only the link is blanked, and a new activity is built so it reads the changed config.
        storeData(json -> json.getAsJsonObject("config").addProperty("more_apps_link", ""));
        a = Robolectric.buildActivity(DatumFinishActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.btnMoreApps).getVisibility());
    }
}
