/*
 * First step of startup: it requests the app's data from the server with the package name in an
 * X-BUNDLE header, stores the response through DataPreferences and replaces itself with
 * GdprActivity. A failed request or a non-success response shows a dialog whose only action is to
 * retry.
 */
package com.torravik.mod.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.torravik.mod.App;
import com.torravik.mod.R;
import com.torravik.mod.databinding.ActivityLoadBinding;
import com.torravik.mod.model.Data;
import com.torravik.mod.preferences.DataPreferences;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadActivity extends BaseActivity {

    private ActivityLoadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startLoad();
    }

    private void startLoad() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-BUNDLE", getPackageName());
        // Retrofit runs the call in the background and, on Android, delivers both callbacks on the
        // main thread, so they can show dialogs and start activities directly.
        App.getApi().getData(headers).enqueue(new Callback<Data>() {
            @Override
            public void onResponse(@NonNull Call<Data> call, @NonNull Response<Data> response) {
                // A screen closed or rotated away while waiting neither moves on nor shows a dialog.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // HTTP error responses go to the same retry dialog as network failures.
                if (!response.isSuccessful()) {
                    loadError();
                    return;
                }
                loadSuccess(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Data> call, @NonNull Throwable t) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                loadError();
            }
        });
    }

    // DATA
    private void loadError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_load_err_title))
                .setMessage(getString(R.string.dialog_load_err_subtitle))
                .setPositiveButton(getString(R.string.dialog_load_err_repeat), (dialog, which) -> {
                    startLoad();
                });
        AlertDialog dialog = builder.create();
        // Not cancelable, so back or a tap outside cannot dismiss it; retrying is the only way
        // out.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void loadSuccess(Data data) {
        // Saved before moving on because GdprActivity reads its consent key and loading duration
        // from this config.
        DataPreferences.setServerData(this, data);
        initAppmetrica();
        next();
    }

    // NEXT
    private void next() {
        startActivity(GdprActivity.class);
        // Finished so that going back from later screens does not land on the loader.
        finish();
    }
}
