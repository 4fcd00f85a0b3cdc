/*
 * Drives MainActivity against edited stored configs to check which ad network runs and how. The
 * tests check that a forced network beats and clears a stored draw, and that AdMob requests carry
 * the consent and child flags. They also check that a drawn network is kept across opens, and that
 * empty keys hide the banner without blocking navigation.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.JsonObject;
import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;
import com.torravik.mod.enums.AdsType;
import com.torravik.mod.preferences.AdsPreferences;
import com.torravik.mod.preferences.ChildPreferences;
import com.torravik.mod.preferences.GdprPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Consumer;

/** Job 15: network choice, banner, interstitial and request flags. */
public class AdsTest extends AppTestCase {

    private MainActivity open(Consumer<JsonObject> edit) throws Exception {
        // Without this reset, the second open within a test would find ads already initialised and
        // skip the setup being checked.
        ReflectionHelpers.setStaticField(BaseAdsActivity.class, "mIsInitAds", false);
        storeData(edit);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void forcedAppodealShowsItsBannerAndClearsTheDraw() throws Exception {
        AdsPreferences.setAdsType(app, AdsType.ADMOB);
        MainActivity activity = open(forceMediation("appodeal"));
        ViewGroup banner = activity.findViewById(R.id.appodealBannerView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The container is shown but holds no child view in the Appodeal case, whereas the AdMob
        // runs add exactly one AdView.
        assertEquals(0, banner.getChildCount());
        assertTrue(activity.isInterstitialLoad());
        // A forced network leaves the stored draw at NULL, so the earlier ADMOB value does not
        // survive.
        assertEquals(AdsType.NULL, AdsPreferences.getAdsType(app));
    }

    @Test
    public void forcedAdmobRequestsFollowConsentAndAge() throws Exception {
        // The stored APPODEAL draw must lose to the forced AdMob setting.
        AdsPreferences.setAdsType(app, AdsType.APPODEAL);
        ChildPreferences.setIsChild(app, true);
        MainActivity activity = open(forceMediation("admob"));
        // Runs the posted work so that the banner, list and bottom bar have measured sizes.
        shadowOf(Looper.getMainLooper()).idle();
        AdView adView = admobBanner(activity);
        // The banner is a strip: the grid and the bottom bar keep their room.
        assertEquals(Math.round(50 * app.getResources().getDisplayMetrics().density),
                adView.getHeight());
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(rv.getHeight() > 0);
        assertEquals("Modern Furniture Pack",
                ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());
        View bottomBar = activity.findViewById(R.id.bnv);
        assertTrue(bottomBar.getHeight() > 0);
        assertTrue(bottomBar.getLocalVisibleRect(new Rect()));
        AdRequest request = adView.getAdRequest();
        // With no stored personalisation choice, the request carries AdMob's npa extra set to "1",
        // which asks for non-personalised ads.
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        // The child flag from ChildPreferences turns into child-directed treatment.
        assertTrue(request.isTagForChildDirectedTreatment());
        assertEquals(AdsType.NULL, AdsPreferences.getAdsType(app));

        // Second pass: an adult who opted in gets no npa extras bundle and no child tag.
        ChildPreferences.setIsChild(app, false);
        GdprPreferences.setIsPersonalize(app, true);
        request = admobBanner(open(forceMediation("admob"))).getAdRequest();
        assertNull(request.getNetworkExtrasBundle(AdMobAdapter.class));
        assertFalse(request.isTagForChildDirectedTreatment());
    }

    /**
     * Holds the shared checks for an AdMob run: the container is visible with exactly one AdView
     * child, it carries the expected unit id, and an interstitial has loaded.
     */
    private static AdView admobBanner(MainActivity activity) {
        ViewGroup banner = activity.findViewById(R.id.appodealBannerView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/0000000002", adView.getAdUnitId());
        assertTrue(activity.isInterstitialLoad());
        return adView;
    }

    @Test
    public void networkIsDrawnOnceAndRemembered() throws Exception {
        // With no stored draw, a share of 1.0 picks Appodeal. The next open with 0.0 still gets
        // Appodeal because the first draw was stored, and only after clearing it to NULL does 0.0
        // yield AdMob.
        assertEquals(AdsType.APPODEAL, drawWith(1.0));
        assertEquals(AdsType.APPODEAL, drawWith(0.0));
        AdsPreferences.setAdsType(app, AdsType.NULL);
        assertEquals(AdsType.ADMOB, drawWith(0.0));
    }

    private AdsType drawWith(double appodealPercentage) throws Exception {
        ViewGroup banner = open(json -> json.getAsJsonObject("config")
                .addProperty("appodeal_percentage", appodealPercentage))
                .findViewById(R.id.appodealBannerView);
        AdsType drawn = AdsPreferences.getAdsType(app);
        // Ties the banner to the draw: one child view for AdMob, none for Appodeal.
        assertEquals(drawn == AdsType.ADMOB ? 1 : 0, banner.getChildCount());
        return drawn;
    }

    @Test
    public void emptyKeyTurnsAdsOff() throws Exception {
        // Blanks both networks' keys, so whichever network is forced has none.
        for (String network : new String[] {"appodeal", "admob"}) {
            MainActivity activity = open(forceMediation(network).andThen(json -> {
                JsonObject config = json.getAsJsonObject("config");
                config.getAsJsonObject("appodeal").addProperty("key", "");
                config.getAsJsonObject("admob").addProperty("app_id", "");
            }));
            ViewGroup banner = activity.findViewById(R.id.appodealBannerView);
            assertEquals(View.GONE, banner.getVisibility());
            assertEquals(0, banner.getChildCount());
            assertFalse(activity.isInterstitialLoad());
            // Navigation must still work with ads off and no interstitial loaded.
            activity.findViewById(R.id.ivGuide).performClick();
            assertEquals(GuideActivity.class.getName(),
                    nextStartedActivity().getComponent().getClassName());
        }
    }
}
