/*
 * Opens DatumActivity for the mod with id 2, with or without the game package installed, and walks
 * the install button through its states. The service's ResultReceiver is first driven by hand with
 * an error and a progress value. DownloadService then really runs against the config server, and
 * the saved file is compared byte for byte with the one under DATA. Other tests cover the store
 * link when the game is missing, the permission request with its settings rationale, and the guide
 * buttons.
 */
package com.torravik.mod.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torravik.mod.AppTestCase;
import com.torravik.mod.R;
import com.torravik.mod.model.Datum;
import com.torravik.mod.preferences.ThisModIdPreferences;
import com.torravik.mod.service.DownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

/** Jobs 8 and 9: details, install checks, download, guides. */
public class DatumActivityTest extends AppTestCase {

    private static final String MCPE = "com.mojang.minecraftpe";
    private Datum datum;

    private DatumActivity open(boolean game) throws Exception {
        // The details screen shows the mod whose id is stored, and id 2 matches the entry at index
        // 1 that datum holds.
        datum = storeData(forceMediation("admob")).getData().get(1);
        ThisModIdPreferences.setThisModId(app, 2);
        if (game) {
            PackageInfo p = new PackageInfo();
            p.packageName = MCPE;
            // Registering the package lets IntentUtils.isExistMcpe find the game.
            shadowOf(app.getPackageManager()).installPackage(p);
        }
        return Robolectric.buildActivity(DatumActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ResultReceiver receiver(Intent service) {
        return service.getParcelableExtra(DownloadService.RECEIVER);
    }

    @Test
    public void downloadRepeatsAfterErrorThenHandsModToGame() throws Exception {
        // Granted up front, so the first click starts the download instead of requesting the
        // permission.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        DatumActivity a = open(true);
        assertEquals(datum.getDescription(), text(a, R.id.description));
        assertEquals("Dragons Mod", text(a, R.id.tbTitle));

        a.findViewById(R.id.btnInstall).performClick();
        // The button is disabled once the download starts.
        assertFalse(a.findViewById(R.id.btnInstall).isEnabled());
        // Sends an error through the receiver that the activity passed to the service. The button
        // then offers the download again, and a dialog asks whether to retry.
        receiver(shadowOf(app).getNextStartedService()).send(DownloadService.STATUS_ERROR, Bundle.EMPTY);
        assertEquals(a.getString(R.string.activity_datum_download), text(a, R.id.btnInstall));
        assertTrue(a.findViewById(R.id.btnInstall).isEnabled());
        // Accepting the retry dialog starts the service a second time.
        clickPositive();

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(datum.getFile().getUrl(), service.getStringExtra(DownloadService.URL));
        Bundle progress = new Bundle();
        progress.putInt(DownloadService.PROGRESS, 40);
        receiver(service).send(DownloadService.STATUS_PROCESS, progress);
        assertEquals(40, ((ProgressBar) a.findViewById(R.id.pb)).getProgress());
        // Runs the real download from the config server into the Downloads folder, and its
        // STATUS_OK reaches the activity through the same receiver.
        Robolectric.buildIntentService(DownloadService.class, service).handleIntent();
        assertArrayEquals(Files.readAllBytes(DATA.resolve("files/mod2.mcaddon")),
                Files.readAllBytes(DownloadService.getFile(datum.getFile().getUrl()).toPath()));
        assertEquals(a.getString(R.string.activity_datum_done), text(a, R.id.btnInstall));

        // Once the download is done, the button hands the file to the game: a view intent for the
        // game package with a content URI and read permission, followed by DatumFinishActivity.
        a.findViewById(R.id.btnInstall).performClick();
        Intent game = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        assertEquals(MCPE, game.getPackage());
        assertEquals("content", game.getData().getScheme());
        assertTrue((game.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(DatumFinishActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingGameOpensStoreAndPermissionIsAskedOrExplained() throws Exception {
        DatumActivity a = open(false);
        // Without the game, the install click shows a dialog whose positive button opens the
        // game's store page.
        a.findViewById(R.id.btnInstall).performClick();
        clickPositive();
        assertEquals("https://play.google.com/store/apps/details?id=" + MCPE,
                nextStartedActivity().getDataString());

        a = open(true);
        a.findViewById(R.id.btnInstall).performClick();
        // With the game installed but no permission, the click requests the permission and starts
        // no download.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(app).getNextStartedService());

        // When the rationale is due, a snackbar appears whose action opens this app's details
        // settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        a.findViewById(R.id.btnInstall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = nextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // With the permission granted, the result callback starts the download service.
        a.onRequestPermissionsResult(911, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void guideButtonsOpenTitledGuides() throws Exception {
        DatumActivity a = open(false);
        a.findViewById(R.id.btnGuideMaps).performClick();
        // Each guide screen shows the title passed in its starting intent.
        assertEquals("Maps", title(GuideMapsActivity.class));
        a.findViewById(R.id.btnGuideMods).performClick();
        assertEquals("Mods", title(GuideModsActivity.class));
    }

    private String title(Class<? extends BaseActivity> guide) {
        Intent intent = nextStartedActivity();
        assertEquals(guide.getName(), intent.getComponent().getClassName());
        return text(Robolectric.buildActivity(guide, intent).setup().get(), R.id.tbTitle);
    }
}
