package com.torravik.mod.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.torravik.mod.preferences.DataPreferences;
import com.torravik.mod.service.DownloadService;

/**
 * Intents to the game, to store pages and to the more-apps link.
 */
public class IntentUtils {
    private static final String MCPE = "com.mojang.minecraftpe";
    private static final String GP = "https://play.google.com/store/apps/details?id=";

    public static boolean isExistMcpe(Context context) {
        try {
            context.getPackageManager().getPackageInfo(MCPE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startGpMcpe(Context context) {
        startGp(context, MCPE);
    }

    public static void startGpThis(Context context) {
        startGp(context, context.getPackageName());
    }

    public static void startGp(Context context, String bundle) {
        startView(context, Uri.parse(GP + bundle));
    }

    public static void startMore(Context context) {
        startView(context, Uri.parse(DataPreferences.getData(context).getConfig().getMoreAppsLink()));
    }

    /**
     * Opens the file that DownloadService saved for that address in the game. The game gets a
     * content URI that it may read, as Android 7 and later refuse file URIs.
     */
    public static void startMcpeMod(Context context, String url) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                DownloadService.getFile(url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(MCPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static void startView(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
