/*
 * Checks three information screens: the more-apps grid, the about text and the share button in the
 * title bar. The grid has three columns, and each item opens its store page. The about text is
 * built from two string resources. Each test first stores the default data, builds the activity
 * with Robolectric, and then inspects its views or the intents it starts.
 */
package com.torravik.mod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 11, 12 and 14: more apps, about and share. */
public class InfoScreensTest extends AppTestCase {

    @Test
    public void moreAppsGridOpensStorePages() throws Exception {
        storeData(json -> {});
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        layOut(rv);
        // These are the expected bundle ids in adapter order, and each is checked against the
        // intent from its item.
        String[] bundles = {"com.torravik.maps", "com.torravik.skins", "com.torravik.furniture"};
        assertEquals(bundles.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < bundles.length; i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            ImageView icon = holder.itemView.findViewById(R.id.image);
            // The click waits for the icon drawable, which appears only once its image has loaded.
            waitFor(() -> icon.getDrawable() != null);
            holder.itemView.performClick();
            Intent intent = nextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The store link is the fixed details prefix plus the bundle id, e.g.
            // "...details?id=com.torravik.maps" for the first item.
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + bundles[i]),
                    intent.getData());
        }
    }

    @Test
    public void aboutShowsTextAndMail() throws Exception {
        storeData(json -> {});
        TextView text = Robolectric.buildActivity(AboutUsActivity.class).setup().get()
                .findViewById(R.id.text);
        // The about text is the two strings joined by a single newline.
        assertEquals(app.getString(R.string.activity_about_text) + "\n"
                + app.getString(R.string.activity_about_mail), text.getText().toString());
    }

    @Test
    public void titleBarSharesTextWithPackageName() throws Exception {
        storeData(json -> {});
        // GuideActivity serves as one screen that has the shared title bar with the share button.
        Robolectric.buildActivity(GuideActivity.class).setup().get()
                .findViewById(R.id.tbBntShare).performClick();
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The package name is appended straight after the share text, with no separator.
        assertEquals(app.getString(R.string.share_text) + "com.torravik.mod",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
