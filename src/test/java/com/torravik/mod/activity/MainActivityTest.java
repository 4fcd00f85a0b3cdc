package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;
import com.torravik.mod.preferences.ThisModIdPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Job 6: the mods grid and its taps. */
public class MainActivityTest extends AppTestCase {

    @Test
    public void gridShowsModsAndOpensDetailsWithInterstitialOnSecondTap() throws Exception {
        storeData(forceMediation("appodeal"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = layOut(activity.findViewById(R.id.rv));
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // All three mods are laid out, so each child index equals its adapter position.
        assertEquals(3, rv.getChildCount());
        View item = rv.getChildAt(1);
        assertEquals("Dragons Mod", ((TextView) item.findViewById(R.id.title)).getText().toString());
        ImageView image = item.findViewById(R.id.image);
        // The image is awaited before the tap because it appears only once loading completes.
        waitFor(() -> image.getDrawable() != null);

        item.findViewById(R.id.ll).performClick();
        assertEquals(2, ThisModIdPreferences.getThisModId(app));
        assertEquals(DatumActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // No callbacks are set yet, so the first tap opens details without an interstitial.
        assertNull(ReflectionHelpers.getStaticField(Appodeal.class, "interstitialCallbacks"));

        rv.getChildAt(2).findViewById(R.id.ll).performClick();
        // The second tap is the one that sets interstitial callbacks.
        assertNotNull(ReflectionHelpers.getStaticField(Appodeal.class, "interstitialCallbacks"));
        assertEquals(3, ThisModIdPreferences.getThisModId(app));
        assertEquals(DatumActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Exactly one details screen follows the second tap.
        assertNull(nextStartedActivity());
    }
}
