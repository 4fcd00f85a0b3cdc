/*
 * First-run age gate that reads a typed birth date, stores in ChildPreferences whether the user is
 * under 13, then moves on to PpActivity. When GdprPreferences.isGdprShow is false, the screen
 * skips straight to LoadActivity instead.
 */
package com.torravik.mod.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ActivityAgeBinding;
import com.torravik.mod.preferences.ChildPreferences;
import com.torravik.mod.preferences.GdprPreferences;

import java.util.Calendar;

public class AgeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAgeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnNext.setOnClickListener(this);
        // The listener is already set, but the activity finishes here without waiting for input
        // when the GDPR flow is off.
        if(!GdprPreferences.isGdprShow(this)){
            startActivity(LoadActivity.class);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        checkChild();
    }

    private void checkChild() {
        try {
            int day = Integer.parseInt(binding.tvDay.getText().toString());
            int month = Integer.parseInt(binding.tvMonth.getText().toString());
            int year = Integer.parseInt(binding.tvYear.getText().toString());

            // the user counts as a child until their 13th birthday
            Calendar userAge = Calendar.getInstance();
            // Calendar months are zero-based, so the typed calendar month is taken one down.
            userAge.set(year + 13, month - 1, day);

            // Example: day 10, month 5, year Y gives a compare date of day 10, month 5, year Y+13;
            // while that still lies after now, the user is marked a child.
            if (userAge.after(Calendar.getInstance())) {
                ChildPreferences.setIsChild(this, true);
            } else {
                ChildPreferences.setIsChild(this, false);
            }

            next();
        }catch(Exception e){
            Toast.makeText(this, getString(R.string.activity_age_subtitle), Toast.LENGTH_SHORT).show();
        }
    }

    private void next() {
        startActivity(PpActivity.class);
        finish();
    }
}
