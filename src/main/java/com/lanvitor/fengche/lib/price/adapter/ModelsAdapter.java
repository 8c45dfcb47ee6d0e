/*
 * Lists ModelMatch entries by name, each with an image whose selected state mirrors the entry's
 * own selected flag. The first row is shown with a fixed default background and disabled, while
 * every later row toggles its entry's flag on click and updates the image at once. Because the
 * flag lives in the ModelMatch object, a rebound row shows the same state.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.PriceLibModel;
import com.lanvitor.fengche.price.R;

import java.util.ArrayList;
import java.util.List;

public class ModelsAdapter extends RecyclerView.Adapter<ModelsAdapter.ViewHolder> implements View.OnClickListener {
    private List<ModelMatch> matches = new ArrayList<>();
    private Context context;


    public ModelsAdapter(Context context, String brandName) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws it.
     */
    public void addItems(List<ModelMatch> list) {
        matches.clear();
        matches.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lib_price_item_model, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Positions outside the list leave the row as it was.
        if (position < 0 || position >= matches.size()) return;

        holder.mTvName.setText(matches.get(position).getName());

        // Row 0 uses a background without the selector, so its entry's flag is not shown.
        if (position == 0) {
            holder.mIv.setBackgroundResource(R.drawable.lib_price_default_model_bg);
            holder.itemView.setEnabled(false);
        } else {
            holder.itemView.setEnabled(true);
            holder.mIv.setBackgroundResource(R.drawable.lib_price_selector_model_bg);
            holder.mIv.setSelected(matches.get(position).isSelected());

            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click looks up the holder's current position, since rows may have moved
                    // since binding; NO_POSITION means the holder is no longer tied to a row, so
                    // the click is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    matches.get(pos).setSelected(!matches.get(pos).isSelected());
                    holder.mIv.setSelected(matches.get(pos).isSelected());
                }
            }));

            // Tags the row with its ModelMatch; row 0 gets no tag here.
            holder.itemView.setTag(matches.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        PriceLibModel model = (PriceLibModel) v.getTag();

    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public ImageView mIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.lib_price_item_model_tv_name);
            mIv = (ImageView) itemView.findViewById(R.id.lib_price_item_model_iv);
        }
    }
}
