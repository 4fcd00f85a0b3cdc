package com.torravik.mod.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a mod file into the Downloads folder of external storage and reports its progress and
 * result to the RECEIVER of the intent.
 */
public class DownloadService extends IntentService {
    public static final String URL = "url";
    public static final String RECEIVER = "receiver";
    public static final String PROGRESS = "progress";

    public static final int STATUS_PROCESS = 1;
    public static final int STATUS_OK = 2;
    public static final int STATUS_ERROR = 3;

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Where the file of that address is saved, under the last segment of its path.
     */
    public static File getFile(String url) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, Uri.parse(url).getLastPathSegment());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(URL);
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        try {
            // An HTTP error answer throws from getInputStream.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int length = connection.getContentLength();
            File file = getFile(url);
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    // Without a length the bar stays still; each new percentage is sent once.
                    int progress = length > 0 ? (int) (done * 100 / length) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        Bundle data = new Bundle();
                        data.putInt(PROGRESS, progress);
                        receiver.send(STATUS_PROCESS, data);
                    }
                }
            }
            receiver.send(STATUS_OK, Bundle.EMPTY);
        } catch (IOException e) {
            receiver.send(STATUS_ERROR, Bundle.EMPTY);
        }
    }
}
