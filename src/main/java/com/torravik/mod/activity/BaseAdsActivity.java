/*
 * Picks one ad network, AdMob or Appodeal, once per process and serves banners and interstitials
 * through it, applying consent and child settings. initAds chooses the network from the server
 * config, either a forced value or a random split kept in AdsPreferences, and initializes it; the
 * choice sits in the static thisAds, so every activity shares it. initInterstitial,
 * showInterstitial and showBanner then branch on thisAds, and subclasses override
 * onInterstitialClose to continue after an ad closes. A missing key turns thisAds to NULL, which
 * makes every ad call a no-op.
 */
package com.torravik.mod.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.torravik.mod.R;
import com.torravik.mod.enums.AdsType;
import com.torravik.mod.preferences.AdsPreferences;
import com.torravik.mod.preferences.ChildPreferences;
import com.torravik.mod.preferences.DataPreferences;
import com.torravik.mod.preferences.GdprPreferences;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class BaseAdsActivity extends BaseAppmetricaActivity {
    private InterstitialAd interstitialAd;
    /**
     * Static, so initialization runs once per process rather than per activity.
     */
    private static boolean mIsInitAds =false;
    private static AdsType thisAds = AdsType.NULL;

    public void initAds() {
        if(mIsInitAds){
            return;
        }

        // Null means no forced network, so the stored or random choice is used.
        String forceMediation = DataPreferences.getData(this).getConfig().getForceMediation();

        if(forceMediation==null){
            thisAds= AdsPreferences.getAdsType(this);
            if(thisAds==AdsType.NULL){
                // Example: with appodealPercentage 0.25, a draw of 0.2 picks Appodeal and 0.6
                // picks AdMob; the result is saved so later launches keep the same network.
                if(Math.random()<=DataPreferences.getData(this).getConfig().getAppodealPercentage()){
                    thisAds=AdsType.APPODEAL;
                }else{
                    thisAds=AdsType.ADMOB;
                }
                AdsPreferences.setAdsType(this,thisAds);
            }
        }else{
            // An unknown forced value leaves thisAds as it was, AdsType.NULL, so neither network
            // is started and no ad is shown.
            if(forceMediation.equals("appodeal")){
                thisAds=AdsType.APPODEAL;
                // Storing NULL clears any saved random choice, so if forcing is later dropped a
                // fresh draw takes place.
                AdsPreferences.setAdsType(this,AdsType.NULL);
            }else if(forceMediation.equals("admob")){
                thisAds=AdsType.ADMOB;
                AdsPreferences.setAdsType(this,AdsType.NULL);
            }
        }

        if (thisAds==AdsType.ADMOB) {
            initAdmob();
        } else  if (thisAds==AdsType.APPODEAL) {
            initAppodeal();
        }

        // Marked done even when thisAds ended as NULL, so no retry happens in this process.
        mIsInitAds =true;
    }

    private void initAppodeal() {
        String key = getAppodealKey();

        if (!isAds(key)) {
            thisAds=AdsType.NULL;
            return;
        }

        // Child-directed treatment is only turned on here, never switched off.
        if (ChildPreferences.isChild(this)) {
            Appodeal.setChildDirectedTreatment(true);
        }

        List<String> disabledNetworks = DataPreferences.getData(this).getConfig().getAppodeal().getDisabledNetworks();

        if(disabledNetworks != null){
            for (String network : disabledNetworks) {
                Appodeal.disableNetwork(this, network);
            }
        }
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        // Consent from GdprPreferences is passed as the personalization flag.
        Appodeal.initialize(this, key, 7, GdprPreferences.isPersonalize(this));
    }

    private void initAdmob() {
        String key = getAdmobKey();

        if (!isAds(key)) {
            thisAds=AdsType.NULL;
            return;
        }

        MobileAds.initialize(this, key);
    }

    private AdRequest getAdRequest() {
        AdRequest.Builder adRequest = new AdRequest.Builder();

        // npa=1 is the AdMob extra requesting non-personalized ads when the user did not consent.
        if (!GdprPreferences.isPersonalize(this)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        if (ChildPreferences.isChild(this)) {
            adRequest.tagForChildDirectedTreatment(true);
        }

        return adRequest.build();
    }


    public boolean isInterstitialLoad() {
        if (thisAds==AdsType.NULL) {
            return false;
        }
        if (thisAds==AdsType.ADMOB) {
            return interstitialAd.isLoaded();
        }else{
            return Appodeal.isLoaded(Appodeal.INTERSTITIAL);
        }
    }

    public void initInterstitial(){
        // Only AdMob needs an object created and loaded here; Appodeal is queried through its
        // static API.
        if (thisAds==AdsType.ADMOB) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(DataPreferences.getData(this).getConfig().getAdmob().getPlacements().getInterstitial());
            interstitialAd.loadAd(getAdRequest());
        }
    }

    public boolean showInterstitial() {
        if (thisAds==AdsType.NULL) {
            return false;
        }

        if (thisAds==AdsType.ADMOB) {
            // The listener is set anew on each show; on close it loads the next ad first so
            // isInterstitialLoad can turn true again, then hands control to onInterstitialClose.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(getAdRequest());
                    onInterstitialClose();
                }
            });

            interstitialAd.show();

            // Always reports success for AdMob, so callers on this path wait for the close
            // callback instead of navigating at once.
            return true;
        } else {
            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                @Override
                public void onInterstitialLoaded(boolean isPrecache) {
                }

                @Override
                public void onInterstitialFailedToLoad() {
                }

                @Override
                public void onInterstitialShowFailed() {
                }

                @Override
                public void onInterstitialShown() {
                }

                @Override
                public void onInterstitialClicked() {
                }

                @Override
                public void onInterstitialClosed() {
                    onInterstitialClose();
                }

                @Override
                public void onInterstitialExpired() {
                }
            });


            // Returns Appodeal's own result, so a failed show lets callers navigate directly.
            return Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
    }

    public void onInterstitialClose(){

    }

    public void showBanner() {
        if (thisAds==AdsType.NULL) {
            return;
        }
        if (thisAds==AdsType.APPODEAL) {
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        } else {
            // The AdMob banner goes into the same container id that Appodeal uses as its banner
            // view, which is then made visible.
            FrameLayout fl = findViewById(R.id.appodealBannerView);

            AdView banner = new AdView(this);
            banner.setAdSize(AdSize.SMART_BANNER);
            banner.setAdUnitId(DataPreferences.getData(this).getConfig().getAdmob().getPlacements().getBanner());

            fl.addView(banner);
            fl.setVisibility(View.VISIBLE);

            banner.loadAd(getAdRequest());
        }
    }

    public void resumeBanner() {
        if (thisAds==AdsType.NULL) {
           return;
        }
        // Only Appodeal gets a resume call; the AdMob banner gets none here.
        if (thisAds==AdsType.APPODEAL) {
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
        }
    }

    private String getAdmobKey() {
        return DataPreferences.getData(this).getConfig().getAdmob().getAppId();
    }

    private String getAppodealKey() {
        return DataPreferences.getData(this).getConfig().getAppodeal().getKey();
    }

    private boolean isAds(String key) {
        // A null or empty key disables that network.
        return (key != null)&&(!key.equals(""));
    }

}
