/*
 * Checks the privacy screen. Its text must be a Spanned with exactly one https link and a
 * LinkMovementMethod so the link responds to taps. The agree button must finish the screen and
 * start LoadActivity.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 3: the privacy text with a working link, and agreeing opens LoadActivity. */
public class PpActivityTest extends AppTestCase {

    @Test
    public void linkedTextAndAgreeOpensLoad() {
        PpActivity activity = Robolectric.buildActivity(PpActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.text);
        Spanned html = (Spanned) text.getText();
        URLSpan[] links = html.getSpans(0, html.length(), URLSpan.class);
        assertEquals(1, links.length);
        // The URL is passed as the failure message, so a wrong link shows in the report.
        assertTrue(links[0].getURL(), links[0].getURL().startsWith("https://"));
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);

        activity.findViewById(R.id.btnYes).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(LoadActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
