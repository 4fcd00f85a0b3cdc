/*
 * Checks that the app starts as a device would start it. The launcher intent resolves to
 * AgeActivity, the application object is App with its API ready, and the age screen builds with
 * its day field and a visible next button.
 */
package com.torravik.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.torravik.mod.activity.AgeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start: App and the manifest's launcher activity, with the config server running.
 */
public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensAgeCheck() {
        // Resolves through the manifest's launcher entry, so a changed launcher activity fails
        // here first.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AgeActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(app instanceof App);
        assertNotNull(App.getApi());

        Activity activity = Robolectric.buildActivity(AgeActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.tvDay));
        assertTrue(activity.findViewById(R.id.btnNext).isShown());
    }
}
