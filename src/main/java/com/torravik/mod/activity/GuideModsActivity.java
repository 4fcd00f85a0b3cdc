/*
 * Static mods guide screen with a back toolbar and a banner ad; it sets up no interstitial.
 */
package com.torravik.mod.activity;

import android.os.Bundle;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ActivityGuideModsBinding;

public class GuideModsActivity extends BaseActivity {

    private ActivityGuideModsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideModsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String mods = getString(R.string.activity_datum_mods);
        // Same first-letter capitalisation as the maps guide: "MODS" becomes "Mods"; an empty
        // resource would fail at toCharArray()[0].
        String title = (""+mods.toCharArray()[0]).toUpperCase()+mods.substring(1).toLowerCase();
        initTbBack(binding.tb, title);
        initAppmetrica();
        sendMetrica("GuideModsActivity");
        initAds();
        showBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
