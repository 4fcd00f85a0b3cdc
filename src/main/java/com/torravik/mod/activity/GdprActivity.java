/*
 * Startup gate between loading the server data and the main screen. If GdprPreferences says no
 * consent prompt is needed, it goes straight on. Otherwise it asks the consent library, using the
 * key from the stored config, whether a form must be shown, shows the form if so, and records
 * personalised or non-personalised ads in GdprPreferences. Every path ends in consentOk, which
 * sets up ads and starts a background thread that animates dots for the configured loading
 * duration before moving to the main screen, perhaps through an interstitial.
 */
package com.torravik.mod.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.explorestack.consent.Consent;
import com.explorestack.consent.ConsentForm;
import com.explorestack.consent.ConsentFormListener;
import com.explorestack.consent.ConsentInfoUpdateListener;
import com.explorestack.consent.ConsentManager;
import com.explorestack.consent.exception.ConsentManagerException;
import com.torravik.mod.databinding.ActivityLoadBinding;
import com.torravik.mod.preferences.DataPreferences;
import com.torravik.mod.preferences.GdprPreferences;

public class GdprActivity extends BaseActivity {

    /**
     * Built on first use and kept, so a repeated showConsentForm call reuses the same form.
     */
    private ConsentForm consentForm;
    private Thread thread;
    private ActivityLoadBinding binding;
    /**
     * Text of the dots label, cycling through one, two and three dots and then empty.
     */
    private String points = "";
    /**
     * Milliseconds counted by the loader thread; reset at the start of each startSleep.
     */
    private int thisSleepTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!GdprPreferences.isGdprShow(this)) {
            consentOk();
        } else {
            resolveUserConsent();
        }
    }

    private void resolveUserConsent() {
        // The key comes from the config saved during the data load step, so that data must be
        // stored before this screen runs.
        String appId = DataPreferences.getData(this).getConfig().getAppodeal().getKey();
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.requestConsentInfoUpdate(appId, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(@NonNull Consent consent) {
                // If the dialog is not required, a recorded refusal stays non-personalised and any
                // other consent is recorded as personalised.
                if (consentManager.shouldShowConsentDialog() == Consent.ShouldShow.TRUE) {
                    showConsentForm();
                } else if (consent.getStatus() == Consent.Status.NON_PERSONALIZED) {
                    gdprNo();
                } else {
                    gdprYes();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(@NonNull ConsentManagerException e) {
                // A failed lookup is treated as a refusal: ads are set up non-personalised and the
                // flow continues.
                gdprNo();
            }
        });
    }

    private void showConsentForm() {
        if (consentForm == null) {
            consentForm = new ConsentForm.Builder(GdprActivity.this)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            // Reached after load() below, when the form was not yet ready on the
                            // first call.
                            consentForm.showAsActivity();
                        }

                        @Override
                        public void onConsentFormError(@NonNull ConsentManagerException e) {
                            Toast.makeText(GdprActivity.this, "Consent form error: " + e.getReason(), Toast.LENGTH_SHORT).show();
                            // After a form error the user is told, and the flow goes on with
                            // non-personalised ads.
                            gdprNo();
                        }

                        @Override
                        public void onConsentFormOpened() {
                        }

                        @Override
                        public void onConsentFormClosed(@NonNull Consent consent) {
                            // Only a PERSONALIZED result counts as consent; any other status on
                            // closing records non-personalised.
                            if (consent.getStatus() == Consent.Status.PERSONALIZED) {
                                gdprYes();
                            } else {
                                gdprNo();
                            }
                        }
                    })
                    .build();
        }
        if (consentForm.isLoaded()) {
            consentForm.showAsActivity();
        } else {
            consentForm.load();
        }
    }

    private void consentOk() {
        // On the consent paths the personalisation choice is written by gdprYes or gdprNo before
        // this runs, so ad setup comes after it.
        initAds();
        initInterstitial();
        startSleep(DataPreferences.getData(this).getConfig().getLoadingDuration());
    }

    private void nextAds() {
        if (isInterstitialLoad()) {
            if (!showInterstitial()) {
                next();
            }
        } else {
            next();
        }
    }

    // Animates the loading dots until the configured duration has passed, then moves on
    private void startSleep(int loadingDuration) {
        thisSleepTime = 0;
        Runnable runnable = () -> {
            // Counts in 200 ms steps, so the wait rounds up: a duration of 500 gives three sleeps
            // (200, 400, 600), 1000 gives five, and zero or less skips the loop and moves on at
            // once.
            while (thisSleepTime < loadingDuration) {
                try {
                    Thread.sleep(200);
                    thisSleepTime += 200;
                } catch (InterruptedException e) {
                    // Interrupted by onDestroy: the screen is gone, so it stops without moving on.
                    return;
                }
                // Trace: "" becomes ".", then "..", then "...", and the fourth dot would make the
                // length 4, so it resets to "".
                points += ".";
                if (points.length() > 3) {
                    points = "";
                }
                // Views may only be touched on the UI thread; points is read when this runnable
                // runs there.
                runOnUiThread(() -> binding.tvPoints.setText(points));
            }
            // nextAds is posted to the UI thread because it may show an interstitial or start an
            // activity.
            runOnUiThread(() -> nextAds());
        };
        thread = new Thread(runnable);
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void onInterstitialClose() {
        next();
    }

    private void gdprYes() {
        GdprPreferences.setIsPersonalize(this, true);
        consentOk();
    }

    private void gdprNo() {
        GdprPreferences.setIsPersonalize(this, false);
        consentOk();
    }

    private void next() {
        startActivity(MainActivity.class);
        // Finished so that going back from the main screen does not return to this loading screen.
        finish();
    }
}
