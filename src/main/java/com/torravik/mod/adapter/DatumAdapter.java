/*
 * Binds stored data items to grid cells, each showing a thumbnail, a title and a favorite toggle.
 * The items are read from DataPreferences at construction. Tapping a cell forwards the item id,
 * kept as the view tag, to OnItemSelectedListener, while the favorite button updates
 * FavoritePreferences and redraws itself. Subclasses can replace mDatums after super() to show a
 * different subset.
 */
package com.torravik.mod.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torravik.mod.R;
import com.torravik.mod.databinding.ItemDatumBinding;
import com.torravik.mod.model.Datum;
import com.torravik.mod.preferences.DataPreferences;
import com.torravik.mod.preferences.FavoritePreferences;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DatumAdapter extends RecyclerView.Adapter<DatumAdapter.DatumViewHolder>
        implements View.OnClickListener {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    public class DatumViewHolder extends RecyclerView.ViewHolder {

        public ItemDatumBinding item;

        public DatumViewHolder(View itemView) {
            super(itemView);
            item = ItemDatumBinding.bind(itemView);
        }

    }

    private Activity mContext;
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Protected so that DatumFavoriteAdapter can swap in a filtered list. It is a new ArrayList,
     * so adding or removing entries here leaves the list from DataPreferences as it was.
     */
    protected List<Datum> mDatums;

    public DatumAdapter(Activity context, RecyclerView recyclerView,
                        OnItemSelectedListener onItemSelectedListener) {
        mContext = context;
        mRecyclerView = recyclerView;
        mOnItemSelectedListener = onItemSelectedListener;
        mDatums = new ArrayList<>(DataPreferences.getData(mContext).getData());
    }

    @Override
    public DatumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_datum, viewGroup, false);
        return new DatumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DatumViewHolder viewHolder, final int position) {
        // Margins assume two columns. Positions 0 and 1 form the first row and get the top margin.
        // Even positions are on the left with a full outer and half inner margin, so the inner gap
        // adds up to one full margin.
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.item_datum_margin);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.item.ll.getLayoutParams();
        // All four margins are reset first because holders are recycled, and each branch below
        // sets both sides so no value from an earlier position remains. Example with margin 16:
        // position 2 gets left 16, right 8, top 0 and bottom 16; position 3 gets left 8 and right
        // 16.
        params.setMargins(0,0,0, margin);
        if (position == 0 || position == 1) params.topMargin = margin;
        else params.topMargin = 0;
        if (position % 2 == 0) {
            params.leftMargin = margin;
            params.rightMargin = margin / 2;
        }
        else {
            params.rightMargin = margin;
            params.leftMargin = margin / 2;
        }

        final Datum datum = mDatums.get(position);

        Picasso.get()
                .load(datum.getThumbnail().getUrl())
                .into(viewHolder.item.image);

        viewHolder.item.title.setText(datum.getTitle());

        // The id is boxed into the tag and unboxed by the cast in onClick, so one shared listener
        // serves every cell.
        viewHolder.item.ll.setTag(datum.getId());
        viewHolder.item.ll.setOnClickListener(this);

        initFavoriteView(viewHolder.item.btnFavorite, datum.getId());
        viewHolder.item.btnFavorite.setOnClickListener((view) -> {
            changeFavorite(view, datum.getId());
        });
    }

    private void changeFavorite(View view, int datumId) {
        // Favorite keys are the id written as a decimal string. DatumFavoriteAdapter builds the
        // same form with toString, so the two must stay in step.
        FavoritePreferences.changeFavorite(mContext, "" + datumId);
        // The icon is reread from FavoritePreferences rather than flipped locally, so it shows
        // whatever state was stored.
        initFavoriteView((ImageView) view, datumId);
        notifyDataSetChanged();
    }

    private void initFavoriteView(ImageView iv, int datumId) {
        if (FavoritePreferences.isFavorite(mContext, datumId + "")) {
            iv.setImageResource(R.mipmap.ic_item_favorite_fill);
        } else {
            iv.setImageResource(R.mipmap.ic_item_favorite);
        }
    }

    @Override
    public int getItemCount() {
        return mDatums.size();
    }

    @Override
    public void onClick(View v) {
        int datumId = (int) v.getTag();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(datumId);
        }
    }

}
