/*
 * Checks the screen that fetches the app's config from the test server. A good answer is stored
 * and leads to the consent screen. An answer that arrives after the screen is destroyed changes
 * nothing. A failed fetch shows a retry dialog that repeats the request. Stored data is compared
 * as Gson JSON with what storeData writes for the default data.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.torravik.mod.AppTestCase;
import com.torravik.mod.preferences.DataPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

/** Job 4: the config request, its storing, and the retry dialog on a non-2xx answer or a failure. */
public class LoadActivityTest extends AppTestCase {

    private void assertLoaded(LoadActivity activity) throws Exception {
        waitFor(activity::isFinishing);
        // The stored data is read first, because storeData below writes the expected data itself.
        String stored = new Gson().toJson(DataPreferences.getData(app));
        assertEquals(new Gson().toJson(storeData(json -> {})), stored);
        assertEquals(GdprActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadsStoresAndOpensGdpr() throws Exception {
        assertLoaded(Robolectric.buildActivity(LoadActivity.class).setup().get());
    }

    @Test
    public void closedScreenIgnoresLateAnswer() throws Exception {
        // Only create and destroy run, so the screen is gone before any answer arrives.
        Robolectric.buildActivity(LoadActivity.class).create().destroy();
        // The answer is posted to the main looper after the screen has gone.
        long end = System.currentTimeMillis() + 10_000;
        // Polls until something is queued on the main looper, and the test fails after ten
        // seconds.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // Running the late answer must neither store data nor start an activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(DataPreferences.getData(app));
        assertNull(nextStartedActivity());
    }

    @Test
    public void retryDialogLoadsAgain() throws Exception {
        // An empty server root means the config file is missing, which must bring up the retry
        // dialog.
        Path dir = Files.createTempDirectory("empty");
        startServer(dir);
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog notFound = (AlertDialog) ShadowDialog.getLatestDialog();

        // The next answer has the file but a body that is not JSON, and it must produce a new
        // dialog instead of stored data.
        Files.createDirectories(dir.resolve("apps"));
        Files.writeString(dir.resolve("apps/com.torravik.mod.json"), "not json");
        notFound.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> ShadowDialog.getLatestDialog() != notFound);
        assertNull(DataPreferences.getData(app));
        assertFalse(activity.isFinishing());
        assertNull(nextStartedActivity());

        // Serving the real data lets the third attempt succeed through the same dialog button.
        startServer(DATA);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLoaded(activity);
    }
}
