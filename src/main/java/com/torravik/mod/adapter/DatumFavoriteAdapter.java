/*
 * Shows only the data items marked as favorite, keeping their stored order.
 */
package com.torravik.mod.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torravik.mod.model.Datum;
import com.torravik.mod.preferences.DataPreferences;
import com.torravik.mod.preferences.FavoritePreferences;

import java.util.ArrayList;

public class DatumFavoriteAdapter extends DatumAdapter {

    public DatumFavoriteAdapter(Activity context, RecyclerView recyclerView,
                        OnItemSelectedListener onItemSelectedListener) {
        super(context, recyclerView, onItemSelectedListener);

        // The full list built by super() is discarded. This runs before the adapter is attached,
        // so the RecyclerView first sees only favorites.
        mDatums = new ArrayList<>();

        for (Datum datum : DataPreferences.getData(context).getData()) {
            if (FavoritePreferences.isFavorite(context, datum.getId().toString())) {
                mDatums.add(datum);
            }
        }
    }

}
