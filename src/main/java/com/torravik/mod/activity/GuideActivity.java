/*
 * Guide tab of the bottom navigation, with index 4 passed to initBnv, showing static content and a
 * banner. Leaving for the guide, favourites or main destination may first show an interstitial:
 * guide and main whenever one is loaded, favourites only when Math.random() is at most 0.3.
 * adsStatus records the destination so onInterstitialClose can complete it.
 */
package com.torravik.mod.activity;

import android.os.Bundle;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ActivityGuideBinding;

public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding binding;

    private String adsStatus = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBnv(binding.bnv, 4);
        initTb(binding.tb, R.mipmap.ic_guide, getString(R.string.main_guide));
        initAppmetrica();
        sendMetrica("GuideActivity");
        initAds();
        showBanner();
        initInterstitial();
    }

    // ADS
    @Override
    protected void startGuideAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startGuide";
            if (!showInterstitial()) {
                startGuide();
            }
        } else {
            startGuide();
        }
    }

    @Override
    protected void startFavoriteAds() {
        if (isInterstitialLoad() && Math.random() <= 0.3) {
            adsStatus = "startFavorite";
            if (!showInterstitial()) {
                startFavorite();
            }
        } else {
            startFavorite();
        }
    }

    @Override
    protected void startMainAds() {
        if (isInterstitialLoad()) {
            adsStatus = "startMain";
            if (!showInterstitial()) {
                startMain();
            }
        } else {
            startMain();
        }
    }

    @Override
    public void onInterstitialClose() {
        // Only the three values set in this class are handled; an empty adsStatus leaves the
        // screen as it is.
        if (adsStatus.equals("startFavorite")) {
            startFavorite();
        } else if (adsStatus.equals("startGuide")) {
            startGuide();
        } else if (adsStatus.equals("startMain")) {
            startMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
