/*
 * Shows one mod's details and runs its install flow. A button press checks that the game is
 * installed and that storage permission is held, then starts DownloadService with the mod's file
 * URL and a ResultReceiver that reports progress back. When the download succeeds, the install
 * button is rewired to open DatumFinishActivity and pass the file URL to IntentUtils.startMcpeMod;
 * when it fails, a retry dialog is offered. Opening a guide screen or finishing the download may
 * first show an interstitial, and adsStatus remembers which step onInterstitialClose must resume.
 */
package com.torravik.mod.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ActivityDatumBinding;
import com.torravik.mod.model.Datum;
import com.torravik.mod.service.DownloadService;
import com.torravik.mod.utils.IntentUtils;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

public class DatumActivity extends BaseActivity {

    /**
     * The mod this screen shows; the title, description, image, metrics id and download URL are
     * all read from it.
     */
    private Datum mDatum;

    private ActivityDatumBinding binding;

    /**
     * Names the navigation held back behind the interstitial now showing. It is written just
     * before showInterstitial is called and read by onInterstitialClose; it starts empty.
     */
    private String adsStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDatumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fetched before initTbBack and initViews because both read the title, description and
        // image from it.
        mDatum = getThisDatum();
        initTbBack(binding.tb, mDatum.getTitle());
        initViews();
        initAppmetrica();
        sendMetrica("DatumActivity");
        sendMetrica("DatumActivity:Id=" + mDatum.getId());
        initAds();
        showBanner();
        initInterstitial();
    }

    // VIEWS
    private void initViews() {
        binding.btnGuideMaps.setOnClickListener(v -> startGuideMapsAds());
        binding.btnGuideMods.setOnClickListener(v -> startGuideModsAds());
        // Until a download completes, the install button runs the checks in startPreLoad;
        // finishLoad later replaces this listener.
        binding.btnInstall.setOnClickListener(v -> startPreLoad());
        binding.datum.description.setText(mDatum.getDescription());
        Picasso.get().load(mDatum.getThumbnail().getUrl()).into(binding.datum.image);
    }

    /**
     * Checks in order: the game must be installed, or a dialog offers to install it; then storage
     * permission must be granted, or it is requested and this method runs again from the
     * permission or settings callback. Only when both pass does the download begin.
     */
    private void startPreLoad() {
        if (!IntentUtils.isExistMcpe(this)) {
            showNoMcpeDialog();
            return;
        }
        if (!isReadStorageAllowed()) {
            requestStoragePermission();
            return;
        }
        startLoad();
    }

    private void startLoad() {
        // Disabled so a second tap cannot start another download while this one runs; every result
        // other than a progress update enables it again.
        binding.btnInstall.setEnabled(false);

        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra(DownloadService.URL, mDatum.getFile().getUrl());
        // The Handler is created on the thread calling startLoad, which is the UI thread when it
        // comes from a click or dialog button, so onReceiveResult runs there and may update views
        // directly.
        intent.putExtra(DownloadService.RECEIVER, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == DownloadService.STATUS_PROCESS) {
                    int progress = resultData.getInt(DownloadService.PROGRESS);
                    binding.pb.setProgress(progress);
                } else if (resultCode == DownloadService.STATUS_OK) {
                    binding.btnInstall.setEnabled(true);
                    finishLoadAds();
                } else {
                    binding.btnInstall.setEnabled(true);
                    errorLoad();
                }
            }
        });
        startService(intent);
        binding.btnInstall.setText(getString(R.string.activity_datum_load));
    }

    // ADS
    @Override
    public void onInterstitialClose() {
        // Only these three values are written to adsStatus in this class; any other value,
        // including the initial empty string, leaves the screen as it is.
        if (adsStatus.equals("finishLoad")) {
            finishLoad();
        } else if (adsStatus.equals("startGuideMaps")) {
            startGuideMaps();
        } else if (adsStatus.equals("startGuideMods")) {
            startGuideMods();
        }
    }

    private void startGuideMapsAds() {
        // Math.random returns a value in [0, 1), so a loaded interstitial is shown on about half
        // of the taps. Otherwise, or when showInterstitial returns false, the guide opens at once.
        if (isInterstitialLoad() && Math.random() >= 0.5) {
            adsStatus = "startGuideMaps";
            if (!showInterstitial()) {
                startGuideMaps();
            }
        } else {
            startGuideMaps();
        }
    }

    private void startGuideMaps() {
        startActivity(GuideMapsActivity.class);
    }

    private void startGuideModsAds() {
        // Same coin-flip rule as startGuideMapsAds, resuming at the mods guide instead.
        if (isInterstitialLoad() && Math.random() >= 0.5) {
            adsStatus = "startGuideMods";
            if (!showInterstitial()) {
                startGuideMods();
            }
        } else {
            startGuideMods();
        }
    }

    private void startGuideMods() {
        startActivity(GuideModsActivity.class);
    }

    private void finishLoadAds() {
        // Unlike the guide buttons, a loaded interstitial is always attempted after a successful
        // download. finishLoad then runs either here or from onInterstitialClose.
        if (isInterstitialLoad()) {
            adsStatus = "finishLoad";
            if (!showInterstitial()) {
                finishLoad();
            }
        } else {
            finishLoad();
        }
    }

    // DATA
    private void finishLoad() {
        binding.pb.setProgress(0);
        // Swaps the install button's listener, so the next tap opens the finish screen and hands
        // the downloaded file's URL to the game instead of downloading again.
        binding.btnInstall.setOnClickListener(v -> {
            startActivity(DatumFinishActivity.class);
            IntentUtils.startMcpeMod(this, mDatum.getFile().getUrl());
        });
        binding.btnInstall.setText(getString(R.string.activity_datum_done));
    }

    private void errorLoad() {
        binding.pb.setProgress(0);
        // Restores the original button text; the listener still points at startPreLoad, so the
        // next tap downloads again.
        binding.btnInstall.setText (getString(R.string.activity_datum_download));
        showLoadErrorDialog();
    }

    // DIALOGS
    private void showNoMcpeDialog() {
        sendMetrica("DatumActivity:NoMcpe");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_nomcpe_title))
                .setPositiveButton(getString(R.string.dialog_nomcpe_install), (dialog, which) -> {
                    sendMetrica("DatumActivity:NoMcpe:Install");
                    IntentUtils.startGpMcpe(this);
                })
                .setNegativeButton(getString(R.string.dialog_nomcpe_close), null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showLoadErrorDialog() {
        sendMetrica("DatumActivity:LoadError");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_install_err_title))
                .setMessage(getString(R.string.dialog_install_err_subtitle))
                .setNegativeButton(getString(R.string.dialog_install_err_close), null)
                .setPositiveButton(getString(R.string.dialog_install_err_repeat), (dialog, which) -> startLoad());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // PERMISSION
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 911 is the same request code used in requestStoragePermission and
        // openApplicationSettings.
        if (requestCode == 911) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calls startPreLoad rather than startLoad, so the game-installed check is
                // repeated too.
                startPreLoad();
            } else {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, also lands here.
                Toast.makeText(this, getString(R.string.permission_no), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showNoStoragePermissionSnackbar() {
        Snackbar.make(findViewById(R.id.cl), getString(R.string.permission_no), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.permission_btn), v -> {
                    openApplicationSettings();
                    Toast.makeText(this, getString(R.string.permission_help), Toast.LENGTH_SHORT).show();
                })
                .show();
    }

    public void openApplicationSettings() {
        Intent appSettingsIntent = new Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        // Started for a result, so returning from the system settings screen reaches
        // onActivityResult with 911.
        startActivityForResult(appSettingsIntent, 911);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 911) {
            // resultCode is ignored; startPreLoad checks the permission again itself, and if it is
            // still missing the request or the snackbar appears again.
            startPreLoad();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean isReadStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // After an earlier denial, the snackbar pointing to the app settings is shown instead of
        // the system prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
            showNoStoragePermissionSnackbar();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 911);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
