/*
 * Checks the heart on the main grid and the favourites screen. Each click flips the favourite flag
 * stored under the mod's id and swaps the heart icon. The favourites list then shows only the
 * marked mod. Tapping that mod stores its id and opens the details screen.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;
import com.torravik.mod.preferences.FavoritePreferences;
import com.torravik.mod.preferences.ThisModIdPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 7: the heart toggle and the favourites tab. */
public class FavoriteActivityTest extends AppTestCase {

    /**
     * Reads the heart of the laid-out child at that index, so the index is a child position and
     * not an adapter position.
     */
    private static ImageView heart(RecyclerView rv, int position) {
        return layOut(rv).getChildAt(position).findViewById(R.id.btnFavorite);
    }

    /**
     * Gives the resource id the drawable was built from, via its Robolectric shadow, so it can be
     * compared with a mipmap id.
     */
    private static int icon(ImageView iv) {
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartTogglesAndTabListsFavouritesOnly() throws Exception {
        storeData(json -> {});
        RecyclerView rv = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rv);

        // Two clicks on the first mod, whose id is "1", turn the favourite on and then off again,
        // and the icon follows each change.
        heart(rv, 0).performClick();
        assertTrue(FavoritePreferences.isFavorite(app, "1"));
        assertEquals(R.mipmap.ic_item_favorite_fill, icon(heart(rv, 0)));
        heart(rv, 0).performClick();
        assertFalse(FavoritePreferences.isFavorite(app, "1"));
        assertEquals(R.mipmap.ic_item_favorite, icon(heart(rv, 0)));
        // Leaves only the third mod marked, so the favourites list must hold one item.
        heart(rv, 2).performClick();

        RecyclerView favorites = layOut(Robolectric.buildActivity(FavoriteActivity.class)
                .setup().get().findViewById(R.id.rv));
        assertEquals(1, favorites.getChildCount());
        assertEquals("City Map", ((TextView) favorites.getChildAt(0).findViewById(R.id.title)).getText().toString());
        favorites.getChildAt(0).findViewById(R.id.ll).performClick();
        // The third mod carries id 3, which the tap must store before opening details.
        assertEquals(3, ThisModIdPreferences.getThisModId(app));
        assertEquals(DatumActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
