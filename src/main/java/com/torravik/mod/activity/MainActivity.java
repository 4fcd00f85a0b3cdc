/*
 * Shows a two-column grid of data items and sends every screen change through an optional
 * interstitial ad. A tapped item comes back through onItemSelected, which stores its id and opens
 * DatumActivity; the start*Ads overrides do the same for the other screens. Before an ad is shown,
 * each path records its target in adsStatus so that onInterstitialClose can resume that navigation
 * once the ad closes.
 */
package com.torravik.mod.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torravik.mod.App;
import com.torravik.mod.R;
import com.torravik.mod.adapter.DatumAdapter;
import com.torravik.mod.databinding.ActivityMainBinding;
import com.torravik.mod.preferences.ThisModIdPreferences;

public class MainActivity extends BaseActivity implements DatumAdapter.OnItemSelectedListener {

    private ActivityMainBinding binding;
    private DatumAdapter datumAdapter;
    /**
     * Target of the pending navigation, set just before showInterstitial. It is empty until then,
     * so a close before any attempt matches no branch in onInterstitialClose.
     */
    private String adsStatus = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBnv(binding.bnv, 2);

        initTb(binding.tb, R.mipmap.ic_main, getString(R.string.main_main));
        initRv();

        initAppmetrica();
        sendMetrica("MainActivity");

        initAds();

        showBanner();
        initInterstitial();
    }

    private void initRv() {
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));

        datumAdapter = new DatumAdapter(this, binding.rv, this);
        binding.rv.setAdapter(datumAdapter);
    }

    @Override
    public void onItemSelected(int id) {
        // The id is stored before any ad, so it holds the chosen item whether the next screen
        // opens now or after the ad closes.
        ThisModIdPreferences.setThisModId(this, id);
        startDatumAds();
    }

    private void startDatumAds() {
        // The counter lives on App, so it is shared rather than kept per activity. An ad is tried
        // only on even counts, for example the 2nd and 4th tap, and only if one is loaded. If
        // showInterstitial returns false, navigation happens at once.
        App.itemClickCount++;
        if (isInterstitialLoad() && App.itemClickCount % 2 == 0) {
            adsStatus = "startDatum";
            if (!showInterstitial()) startDatum();
        } else startDatum();
    }

    private void startDatum() {
        startActivity(DatumActivity.class);
    }

    // BaseActivity

    @Override
    protected void startGuideAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startGuide";
            if (!showInterstitial()) startGuide();
        } else startGuide();
    }

    @Override
    protected void startFavoriteAds() {
        // Math.random() returns a value in [0,1), so a loaded ad is shown on about 30% of these
        // navigations.
        if (isInterstitialLoad() && Math.random() <= 0.3) {
            adsStatus = "startFavorite";
            if (!showInterstitial()) startFavorite();
        } else startFavorite();
    }

    @Override
    protected void startMainAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startMain";
            if (!showInterstitial()) startMain();
        } else startMain();
    }

    @Override
    public void onInterstitialClose() {
        if (adsStatus.equals("startDatum")) startDatum();
        else if (adsStatus.equals("startFavorite")) startFavorite();
        else if (adsStatus.equals("startGuide")) startGuide();
        else if (adsStatus.equals("startMain")) startMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }

}
