/*
 * Shows other apps in a three-column grid and hands the bundle string of a tapped entry to
 * IntentUtils.startGp. Screen changes made through the start*Ads overrides may pass through an
 * interstitial first. The target is stored in adsStatus and onInterstitialClose resumes it after
 * the ad; if showInterstitial returns false, the target starts immediately.
 */
package com.torravik.mod.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torravik.mod.R;
import com.torravik.mod.adapter.MoreAdapter;
import com.torravik.mod.databinding.ActivityMoreBinding;
import com.torravik.mod.utils.IntentUtils;

public class MoreActivity extends BaseActivity implements MoreAdapter.OnItemSelectedListener {

    private ActivityMoreBinding binding;
    private MoreAdapter moreAdapter;
    /**
     * Only startGuide, startFavorite or startMain is ever stored here, so onInterstitialClose
     * needs no startDatum branch.
     */
    private String adsStatus = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBnv(binding.bnv, 1);

        initTb(binding.tb, R.mipmap.ic_more, getString(R.string.main_more));
        initRv();

        initAppmetrica();
        sendMetrica("MoreActivity");

        initAds();

        initInterstitial();
    }

    private void initRv() {
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));

        moreAdapter = new MoreAdapter(this, binding.rv, this);
        binding.rv.setAdapter(moreAdapter);
    }

    @Override
    public void onItemSelected(String bundle) {
        // No ad is tried for these taps; the bundle string goes straight on.
        IntentUtils.startGp(this, bundle);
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
        // A loaded ad is shown for roughly 30% of favorite navigations. The rest, and every call
        // made without a loaded ad, go straight on.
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
        if (adsStatus.equals("startFavorite")) startFavorite();
        else if (adsStatus.equals("startGuide")) startGuide();
        else if (adsStatus.equals("startMain")) startMain();
    }

}
