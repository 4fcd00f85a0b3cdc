/*
 * One tab of the bottom navigation, with index 3 passed to initBnv. Item taps and tab changes may
 * be held back behind an interstitial; adsStatus records which navigation was delayed so
 * onInterstitialClose can complete it. Item taps are gated by App.itemClickCount, a static counter
 * that keeps its value across screens, so ads follow every second tap rather than chance.
 */
package com.torravik.mod.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torravik.mod.App;
import com.torravik.mod.R;
import com.torravik.mod.adapter.DatumAdapter;
import com.torravik.mod.adapter.DatumFavoriteAdapter;
import com.torravik.mod.databinding.ActivityFavoriteBinding;
import com.torravik.mod.preferences.ThisModIdPreferences;

/**
 * Two-column grid of favourites. Selecting an item stores its id as the current mod id and opens
 * DatumActivity.
 */
public class FavoriteActivity extends BaseActivity implements DatumAdapter.OnItemSelectedListener {

    private DatumFavoriteAdapter datumFavoriteAdapter;

    private ActivityFavoriteBinding binding;

    private String adsStatus = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBnv(binding.bnv, 3);
        initTb(binding.tb, R.mipmap.ic_heart, getString(R.string.main_favorite));
        initRv();
        initAppmetrica();
        sendMetrica("FavoriteActivity");
        initAds();
        showBanner();
        initInterstitial();
    }

    // RV
    private void initRv() {
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        datumFavoriteAdapter = new DatumFavoriteAdapter(this, binding.rv, this);
        binding.rv.setAdapter(datumFavoriteAdapter);
    }

    @Override
    public void onItemSelected(int id) {
        // Stored before any ad is shown; startDatum passes no id itself, so this write is the only
        // record of the selection made here.
        ThisModIdPreferences.setThisModId(this, id);
        startDatumAds();
    }

    private void startDatumAds() {
        // Incremented before the check: the first tap (count 1) opens the item directly, the
        // second (count 2) shows a loaded interstitial, and taps keep alternating.
        App.itemClickCount++;
        if (isInterstitialLoad() && App.itemClickCount % 2 == 0) {
            adsStatus = "startDatum";
            if (!showInterstitial()) {
                startDatum();
            }
        } else {
            startDatum();
        }
    }

    private void startDatum() {
        startActivity(DatumActivity.class);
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
        // The favourites destination shows a loaded interstitial only when Math.random() is at
        // most 0.3, about three times in ten; the guide and main destinations show one whenever it
        // is loaded.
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
        // The four values match the four places in this class that set adsStatus; the initial
        // empty string matches none, so nothing happens.
        if (adsStatus.equals("startDatum")) {
            startDatum();
        } else if (adsStatus.equals("startFavorite")) {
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
