/*
 * Shared screen chrome for the app's activities: a title bar with icon, title and share button, a
 * bottom navigation bar that highlights the current tab and switches screens, and a back handler.
 * Screens that call initBnv get an exit confirmation on back instead of closing directly. Taps on
 * the main, favorite and guide tabs go through the start*Ads hooks, which do nothing here, so a
 * subclass must override them to navigate; about and more switch at once. getThisDatum looks up
 * the stored data entry whose id matches the saved current mod id.
 */
package com.torravik.mod.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.torravik.mod.R;
import com.torravik.mod.databinding.PartBottomnavigationBinding;
import com.torravik.mod.databinding.PartTitlebarBinding;
import com.torravik.mod.model.Datum;
import com.torravik.mod.preferences.DataPreferences;
import com.torravik.mod.preferences.ThisModIdPreferences;

public class BaseActivity extends BaseAdsActivity  {
    /**
     * Set by initBnv; true means back opens the exit dialog.
     */
    private boolean isExitDialog = false;

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void initTbBack(PartTitlebarBinding tb,String title){
        // Calls the superclass back handler directly, bypassing this class's onBackPressed so no
        // exit dialog appears.
        tb.tbIcon.setOnClickListener(v -> super.onBackPressed());
        initTb(tb,R.mipmap.ic_back,title);
    }

    protected void initTb(PartTitlebarBinding tb,int icon, String title) {
        tb.tbIcon.setImageResource(icon);
        tb.tbTitle.setText(title);
        tb.tbBntShare.setOnClickListener(v -> share());
    }

    /**
     * pos picks which tab icon is swapped for its active version: 0 about, 1 more, 2 main, 3
     * favorite, 4 guide; any other value highlights none.
     */
    protected void initBnv(PartBottomnavigationBinding bnv,int pos) {
        isExitDialog = true;
        switch (pos) {
            case 0:
                bnv.ivAbout.setImageResource(R.mipmap.ic_menu_about_a);
                break;
            case 1:
                bnv.ivMore.setImageResource(R.mipmap.ic_menu_more_a);
                break;
            case 2:
                bnv.ivMain.setImageResource(R.mipmap.ic_menu_main_a);
                break;
            case 3:
                bnv.ivFavorite.setImageResource(R.mipmap.ic_menu_favorite_a);
                break;
            case 4:
                bnv.ivGuide.setImageResource(R.mipmap.ic_menu_guide_a);
                break;
        }
        bnv.ivAbout.setOnClickListener(v -> {
            startActivity(AboutUsActivity.class);
            finish();
        });
        bnv.ivMore.setOnClickListener(v -> {
            startActivity(MoreActivity.class);
            finish();
        });
        bnv.ivMain.setOnClickListener(v -> {
            startMainAds();
        });
        bnv.ivFavorite.setOnClickListener(v -> {
            startFavoriteAds();
        });
        bnv.ivGuide.setOnClickListener(v -> {
            startGuideAds();
        });
    }

    protected void startMainAds(){}
    protected void startFavoriteAds(){}
    protected void startGuideAds(){}

    protected void startMain() {
        startActivity(MainActivity.class);
        finish();
    }

    protected void startFavorite() {
        startActivity(FavoriteActivity.class);
        finish();
    }

    protected void startGuide() {
        startActivity(GuideActivity.class);
        finish();
    }

    public void share() {
        sendMetrica("BaseActivity:Share");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The share text is the share_text string followed directly by the package name, with no
        // separator added.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text)+getPackageName());
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_title));
        startActivity(shareIntent);
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.dialog_load_exit_title))
                .setNegativeButton(getString(R.string.dialog_load_exit_yes), (dialog, id) -> {
                    // Uses the superclass handler so confirming does not show the dialog again.
                    super.onBackPressed();
                })
                .setPositiveButton(getString(R.string.dialog_load_exit_no), null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    protected Datum getThisDatum() {
        for (Datum datum : DataPreferences.getData(this).getData()) {
            // Returns the first match; null when no entry has the saved id.
            if (datum.getId().intValue() == ThisModIdPreferences.getThisModId(this)) {
                return datum;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        if(isExitDialog){
            showExitDialog();
        }else{
            super.onBackPressed();
        }
    }
}
