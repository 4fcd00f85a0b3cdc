/*
 * Binds the more-apps list from the stored config to grid cells, each showing the app's icon. Each
 * cell carries the app's bundle string as its tag, and a tap passes that string to
 * OnItemSelectedListener.
 */
package com.torravik.mod.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ItemMoreBinding;
import com.torravik.mod.model.MoreApp;
import com.torravik.mod.preferences.DataPreferences;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder>
        implements View.OnClickListener {

    public interface OnItemSelectedListener {
        void onItemSelected(String bundle);
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {

        public ItemMoreBinding item;

        public MoreViewHolder(View itemView) {
            super(itemView);
            item = ItemMoreBinding.bind(itemView);
        }

    }

    private Activity mContext;
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;
    private List<MoreApp> mMoreApps;

    public MoreAdapter(Activity context, RecyclerView recyclerView,
                       OnItemSelectedListener onItemSelectedListener) {
        mContext = context;
        mRecyclerView = recyclerView;
        mOnItemSelectedListener = onItemSelectedListener;
        // The list is used as returned, without the new ArrayList that DatumAdapter makes, so its
        // size drives getItemCount.
        mMoreApps = DataPreferences.getData(mContext).getConfig().getMoreApps();
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_more, viewGroup, false);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreViewHolder viewHolder, final int position) {
        final MoreApp app = mMoreApps.get(position);

        Picasso.get()
                .load(app.getIcon())
                .into(viewHolder.item.image);

        // The tag and listener are set on every bind because recycled cells would otherwise keep
        // the previous app's bundle.
        viewHolder.item.ll.setTag(app.getBundle());
        viewHolder.item.ll.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mMoreApps.size();
    }

    @Override
    public void onClick(View v) {
        // The cast relies on onBindViewHolder having stored a String tag on ll.
        String bundle = (String) v.getTag();
        // The listener may be null, and then taps are ignored.
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(bundle);
        }
    }

}
