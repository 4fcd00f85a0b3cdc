/*
 * Runs the download service synchronously through Robolectric, with a ResultReceiver that records
 * every result code and every progress value. One test compares the saved file byte for byte with
 * the served file and checks that progress rises to 100. The other test checks that a missing file
 * and a malformed URL each report exactly one error code.
 */
package com.torravik.mod.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.torravik.mod.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Job 8's download: the file, its progress and its errors. */
public class DownloadServiceTest extends AppTestCase {

    /**
     * These fill in arrival order across all download calls of one test.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<Integer> progress = new ArrayList<>();

    private void download(String url) {
        Intent intent = new Intent(app, DownloadService.class)
                .putExtra(DownloadService.URL, url)
                .putExtra(DownloadService.RECEIVER, new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int code, Bundle data) {
                        codes.add(code);
                        if (code == DownloadService.STATUS_PROCESS) {
                            progress.add(data.getInt(DownloadService.PROGRESS));
                        }
                    }
                });
        // handleIntent runs the service's work on this thread, so every result is recorded before
        // it returns.
        Robolectric.buildIntentService(DownloadService.class, intent).handleIntent();
    }

    @Test
    public void savesFileReportingRisingProgressThenOk() throws Exception {
        String url = serverUri() + "files/mod1.mcaddon";
        download(url);
        assertArrayEquals(Files.readAllBytes(DATA.resolve("files/mod1.mcaddon")),
                Files.readAllBytes(DownloadService.getFile(url).toPath()));
        assertTrue(progress.size() > 1);
        // A TreeSet sorts and drops duplicates, so equality means strictly rising values: [10, 50,
        // 100] passes and [10, 10, 100] fails.
        assertEquals(new ArrayList<>(new TreeSet<>(progress)), progress);
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // Only the last code must be OK, and progress codes come before it.
        assertEquals(DownloadService.STATUS_OK, (int) codes.get(codes.size() - 1));
    }

    @Test
    public void missingFileOrBadAddressReportsError() {
        download(serverUri() + "files/none.mcaddon");
        download("not a url");
        // Each call must report a single error code and no progress.
        assertEquals(List.of(DownloadService.STATUS_ERROR, DownloadService.STATUS_ERROR), codes);
    }
}
