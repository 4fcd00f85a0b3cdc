/*
 * Fills the three date fields of AgeActivity, presses next, and checks where the screen goes. A
 * valid date finishes it into PpActivity and records whether the user is under thirteen. An
 * unparsable part shows the subtitle as a toast and starts nothing. A stored personalisation
 * choice makes the screen finish straight into LoadActivity.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;
import com.torravik.mod.preferences.ChildPreferences;
import com.torravik.mod.preferences.GdprPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Job 2: the age check, its 13-year boundary, bad input and the skip once consent is stored. */
public class AgeActivityTest extends AppTestCase {

    private AgeActivity submit(String day, String month, String year) {
        AgeActivity activity = Robolectric.buildActivity(AgeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tvDay)).setText(day);
        ((EditText) activity.findViewById(R.id.tvMonth)).setText(month);
        ((EditText) activity.findViewById(R.id.tvYear)).setText(year);
        activity.findViewById(R.id.btnNext).performClick();
        return activity;
    }

    private AgeActivity submit(LocalDate birth) {
        // getMonthValue gives 1 to 12, the same numbers a user would type.
        return submit("" + birth.getDayOfMonth(), "" + birth.getMonthValue(), "" + birth.getYear());
    }

    private void assertOpensPp(AgeActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(PpActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void childUntilThirteenthBirthday() {
        // A thirteenth birthday falling today counts as thirteen, so the user is not a child. A
        // birth one day later is still twelve, so that user is a child.
        LocalDate birthday = LocalDate.now().minusYears(13);
        assertOpensPp(submit(birthday));
        assertFalse(ChildPreferences.isChild(app));
        assertOpensPp(submit(birthday.plusDays(1)));
        assertTrue(ChildPreferences.isChild(app));
    }

    @Test
    public void badDateShowsToastAndStays() {
        // Each row breaks a different field: a letter in the day, an empty month, a letter in the
        // year.
        String[][] dates = {{"x", "5", "2000"}, {"5", "", "2000"}, {"5", "5", "y"}};
        for (int i = 0; i < dates.length; i++) {
            AgeActivity activity = submit(dates[i][0], dates[i][1], dates[i][2]);
            // Toasts accumulate over the test, so the count grows by one for each bad row.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(app.getString(R.string.activity_age_subtitle), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            assertNull(nextStartedActivity());
        }
    }

    @Test
    public void skippedOnceChoiceStored() {
        // Storing false still counts as a choice, since GdprPreferences checks only for the key.
        GdprPreferences.setIsPersonalize(app, false);
        AgeActivity activity = Robolectric.buildActivity(AgeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(LoadActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
