/*
 * Static maps guide screen with a back toolbar and a banner ad; unlike the tab screens it sets up
 * no interstitial.
 */
package com.torravik.mod.activity;

import android.os.Bundle;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ActivityGuideMapsBinding;

public class GuideMapsActivity extends BaseActivity {

    private ActivityGuideMapsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String maps = getString(R.string.activity_datum_maps);
        // Capitalises only the first character of the string resource, so "MAPS" or "maps" both
        // become "Maps"; the resource must not be empty, since toCharArray()[0] fails on an empty
        // string.
        String title = (""+maps.toCharArray()[0]).toUpperCase()+maps.substring(1).toLowerCase();
        initTbBack(binding.tb, title);
        initAppmetrica();
        sendMetrica("GuideMapsActivity");
        initAds();
        showBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
