/*
 * Shows the about screen's text and routes bottom-navigation taps to other screens, placing an
 * interstitial ad before the move when one is loaded. Each start*Ads override records its target
 * in adsStatus before showing the ad, and onInterstitialClose reads it back to finish the
 * navigation after the ad closes. If the show call reports failure, navigation happens at once.
 */
package com.torravik.mod.activity;

import android.os.Bundle;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity  {
    private ActivityAboutUsBinding binding;
    /**
     * Pending navigation target while an interstitial is on screen; empty means none, so a close
     * callback then does nothing.
     */
    private String adsStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBnv(binding.bnv,0);
        initTb(binding.tb,R.mipmap.ic_about,getString(R.string.main_about));
        initText();
        initAppmetrica();
        sendMetrica("AboutUsActivity");
        initAds();
        showBanner();
        initInterstitial();
    }

    private void initText(){
        binding.text.setText(getString(R.string.activity_about_text)+"\n"+ getString(R.string.activity_about_mail));
    }

    @Override
    protected void startGuideAds() {
        if(isInterstitialLoad()){
            adsStatus ="startGuide";
            if(!showInterstitial()){
                startGuide();
            }
        }else{
            startGuide();
        }
    }

    @Override
    protected void startFavoriteAds() {
        // Only about 30% of taps toward favorites get an ad: Math.random() is in [0,1), so only
        // draws up to 0.3 pass.
        if(isInterstitialLoad() && Math.random() <= 0.3){
            adsStatus ="startFavorite";
            if(!showInterstitial()){
                startFavorite();
            }
        }else{
            startFavorite();
        }
    }

    @Override
    protected void startMainAds() {
        if(isInterstitialLoad()){
            adsStatus ="startMain";
            if(!showInterstitial()){
                startMain();
            }
        }else{
            startMain();
        }
    }

    @Override
    public void onInterstitialClose() {
        if(adsStatus.equals("startFavorite")){
            startFavorite();
        }else if(adsStatus.equals("startGuide")){
            startGuide();
        }else if(adsStatus.equals("startMain")){
            startMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
