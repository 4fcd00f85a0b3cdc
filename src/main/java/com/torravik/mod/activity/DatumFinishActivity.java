/*
 * Closing screen shown after a mod download: it shows the mod again and offers three actions,
 * which are returning to the main screen, opening the more-apps link and rating the app. Only the
 * return to main can go through an interstitial, so onInterstitialClose always resumes with
 * main().
 */
package com.torravik.mod.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torravik.mod.databinding.ActivityDatumFinishBinding;
import com.torravik.mod.model.Datum;
import com.torravik.mod.preferences.DataPreferences;
import com.torravik.mod.utils.IntentUtils;
import com.squareup.picasso.Picasso;

public class DatumFinishActivity extends BaseActivity {

    private Datum mDatum;

    private ActivityDatumFinishBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDatumFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mDatum = getThisDatum();
        initTbBack(binding.tb, mDatum.getTitle());
        initViews();
        initAppmetrica();
        sendMetrica("DatumFinishActivity");
        sendMetrica("DatumFinishActivity:" + mDatum.getId());
        initAds();
        showBanner();
        initInterstitial();
    }

    // VIEWS
    private void initViews() {
        binding.btnMain.setOnClickListener(v -> mainAds());
        binding.btnMoreApps.setOnClickListener(v->more());
        binding.btnRateUs.setOnClickListener(v -> rate());
        binding.datum.description.setText(mDatum.getDescription());
        Picasso.get().load(mDatum.getThumbnail().getUrl()).into(binding.datum.image);
        String string = DataPreferences.getData(this).getConfig().getMoreAppsLink();
        // The more-apps button is hidden when the configured link is null or empty, so more() can
        // only be reached when a link exists.
        if (string == null || string.equals("")) {
            binding.btnMoreApps.setVisibility(View.GONE);
        }
    }

    private void more() {
        sendMetrica("DatumFinishActivity:More");
        IntentUtils.startMore(this);
    }

    // ADS
    private void mainAds() {
        // A loaded interstitial is always attempted. When none is loaded, or showInterstitial
        // returns false, main() runs at once.
        if (isInterstitialLoad()) {
            if (!showInterstitial()) {
                main();
            }
        } else {
            main();
        }
    }

    @Override
    public void onInterstitialClose() {
        main();
    }

    private void main() {
        sendMetrica("DatumFinishActivity:Main");
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP drops any activities above an existing MainActivity in the task, so the detail
        // and finish screens do not stay on the back stack; finish() closes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void rate() {
        sendMetrica("DatumFinishActivity:Rate");
        IntentUtils.startGpThis(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
