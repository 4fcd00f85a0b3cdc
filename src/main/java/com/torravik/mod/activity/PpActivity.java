/*
 * Displays an HTML text resource with tappable links, plus a confirm button that leads on to
 * LoadActivity.
 */
package com.torravik.mod.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ActivityPpBinding;
import com.torravik.mod.preferences.ChildPreferences;

public class PpActivity extends BaseActivity {

    private ActivityPpBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnYes.setOnClickListener(v -> next());

        String text = getString(R.string.activity_pp_text);
        binding.text.setText(Html.fromHtml(text));
        // Without LinkMovementMethod, the links produced by Html.fromHtml would render but would
        // not respond to taps.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void next() {
        if (ChildPreferences.isChild(this)) {
            startActivity(LoadActivity.class);
        } else {
            startActivity(LoadActivity.class);
        }
        // Both branches start LoadActivity; finish() then removes this screen so that Back does
        // not return to it.
        finish();
    }

}
