package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.appodeal.ads.Appodeal;
import com.google.gson.JsonObject;
import com.torravik.mod.AppTestCase;
import com.torravik.mod.preferences.GdprPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Consumer;

/** Job 5: consent form, stored choice, ads and the splash that ends in MainActivity. */
public class GdprActivityTest extends AppTestCase {

    /**
     * The caller's edit runs last, so it can override the forced mediation or the zero loading
     * duration.
     */
    private GdprActivity start(Consumer<JsonObject> edit) throws Exception {
        storeData(json -> {
            forceMediation("appodeal").accept(json);
            json.getAsJsonObject("config").addProperty("loading_duration", 0);
            edit.accept(json);
        });
        return Robolectric.buildActivity(GdprActivity.class).setup().get();
    }

    /**
     * Clicks the given dialog button, then idles the main looper so work queued by the click runs
     * before the checks.
     */
    private void answer(int button, boolean personalised) throws Exception {
        GdprActivity activity = start(json -> {});
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensMain(activity);
        assertFalse(GdprPreferences.isGdprShow(app));
        assertEquals(personalised, GdprPreferences.isPersonalize(app));
    }

    /**
     * Expects exactly one started activity, MainActivity, once the activity is finishing.
     */
    private void assertOpensMain(GdprActivity activity) throws Exception {
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertNull(nextStartedActivity());
    }

    @Test
    public void personalisedChoiceSetsUpAdsAndShowsInterstitial() throws Exception {
        answer(DialogInterface.BUTTON_POSITIVE, true);
        assertTrue(Appodeal.isLoaded(Appodeal.INTERSTITIAL));
        assertNotNull(ReflectionHelpers.getStaticField(Appodeal.class, "interstitialCallbacks"));
    }

    @Test
    public void nonPersonalisedChoiceStored() throws Exception {
        answer(DialogInterface.BUTTON_NEGATIVE, false);
    }

    @Test
    public void recordedRefusalStaysNonPersonalised() throws Exception {
        answer(DialogInterface.BUTTON_NEGATIVE, false);
        // Kept so the test can prove that no second form is shown later.
        Dialog form = ShadowDialog.getLatestDialog();
        // The app's own record is gone; the consent manager still holds the refusal.
        app.getSharedPreferences("gdpr", Context.MODE_PRIVATE).edit().clear().commit();
        assertOpensMain(start(json -> {}));
        assertSame(form, ShadowDialog.getLatestDialog());
        assertFalse(GdprPreferences.isGdprShow(app));
        assertFalse(GdprPreferences.isPersonalize(app));
    }

    @Test
    public void laterStartShowsNoForm() throws Exception {
        GdprPreferences.setIsPersonalize(app, true);
        GdprActivity activity = start(json -> {});
        assertNull(ShadowDialog.getLatestDialog());
        assertOpensMain(activity);
        assertTrue(GdprPreferences.isPersonalize(app));
    }

    @Test
    public void failedConsentUpdateStoresNonPersonalised() throws Exception {
        GdprActivity activity = start(json -> json.getAsJsonObject("config")
                .getAsJsonObject("appodeal").addProperty("key", ""));
        assertNull(ShadowDialog.getLatestDialog());
        assertOpensMain(activity);
        assertFalse(GdprPreferences.isGdprShow(app));
        assertFalse(GdprPreferences.isPersonalize(app));
    }
}
