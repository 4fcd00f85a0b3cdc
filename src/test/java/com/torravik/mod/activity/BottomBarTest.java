/*
 * Checks the bottom bar on each screen that has it, under both forced networks. For every screen
 * and tab it builds the screen, checks that only that screen's icon uses the active image, and
 * presses the tab. It then expects one started activity for the target while the current screen
 * finishes. Back on MainActivity asks before leaving, while GuideModsActivity leaves with no
 * dialog.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Consumer;

/** Job 13: bottom bar icons, tab routing through each network's interstitial, exit dialog. */
public class BottomBarTest extends AppTestCase {
    /**
     * SCREENS and the three arrays share one order: index i of SCREENS belongs to TABS[i], IDLE[i]
     * and ACTIVE[i].
     */
    private static final List<Class<? extends BaseActivity>> SCREENS = List.of(
            AboutUsActivity.class, MoreActivity.class, MainActivity.class,
            FavoriteActivity.class, GuideActivity.class);
    private static final int[] TABS = {
            R.id.ivAbout, R.id.ivMore, R.id.ivMain, R.id.ivFavorite, R.id.ivGuide};
    private static final int[] IDLE = {R.mipmap.ic_menu_about, R.mipmap.ic_menu_more,
            R.mipmap.ic_menu_main, R.mipmap.ic_menu_favorite, R.mipmap.ic_menu_guide};
    private static final int[] ACTIVE = {R.mipmap.ic_menu_about_a, R.mipmap.ic_menu_more_a,
            R.mipmap.ic_menu_main_a, R.mipmap.ic_menu_favorite_a, R.mipmap.ic_menu_guide_a};

    @Test
    public void tabsRouteThroughAppodeal() throws Exception {
        checkTabs(forceMediation("appodeal"));
    }

    @Test
    public void tabsRouteThroughAdmob() throws Exception {
        checkTabs(forceMediation("admob"));
    }

    private void checkTabs(Consumer<JsonObject> edit) throws Exception {
        storeData(edit);
        // Five screens times five tabs gives 25 runs, including pressing a screen's own tab, which
        // starts that screen again.
        for (int screen = 0; screen < TABS.length; screen++) {
            for (int tab = 0; tab < TABS.length; tab++) {
                // Builds a fresh activity for each tab, since every click finishes the one before.
                BaseActivity activity = Robolectric.buildActivity(SCREENS.get(screen)).setup().get();
                for (int i = 0; i < TABS.length; i++) {
                    ImageView icon = activity.findViewById(TABS[i]);
                    assertEquals((i == screen ? ACTIVE : IDLE)[i],
                            shadowOf(icon.getDrawable()).getCreatedFromResId());
                }
                // The interstitial must be loaded before the click, so routing is checked with an
                // ad ready.
                assertTrue(activity.isInterstitialLoad());
                activity.findViewById(TABS[tab]).performClick();
                assertEquals(SCREENS.get(tab).getName(),
                        nextStartedActivity().getComponent().getClassName());
                // A second queued intent would mean the click started two screens.
                assertNull(nextStartedActivity());
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void backAsksBeforeExitOnlyWithBottomBar() throws Exception {
        storeData(json -> {});
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button keeps the app open, and only the negative one finishes MainActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        Activity guideMods = Robolectric.buildActivity(GuideModsActivity.class).setup().get();
        guideMods.onBackPressed();
        assertTrue(guideMods.isFinishing());
        // The same dialog object means GuideModsActivity's back press opened no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
