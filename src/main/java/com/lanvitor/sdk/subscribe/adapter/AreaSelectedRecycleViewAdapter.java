/*
 * Turns a list of area display models into RecyclerView rows that each show the area's city name.
 * Every row is inflated from one item layout. The listener passed to the constructor goes to each
 * holder, so click handling lives in the holder and not here. The adapter keeps the caller's list
 * reference, so later changes to that list appear after a notify call.
 */
package com.lanvitor.sdk.subscribe.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.sdk.subscribe.R;
import com.lanvitor.sdk.subscribe.interf.RecyclerViewItemClickListener;
import com.lanvitor.sdk.subscribe.model.AreaDisplayModel;
import com.lanvitor.sdk.subscribe.viewholder.AreaSelectedRecycleViewHolder;

import java.util.List;

public class AreaSelectedRecycleViewAdapter extends RecyclerView.Adapter<AreaSelectedRecycleViewHolder> {

    List<AreaDisplayModel> areas;
    private RecyclerViewItemClickListener itemClickListener;

    public AreaSelectedRecycleViewAdapter(RecyclerViewItemClickListener listener, List<AreaDisplayModel> area) {
        this.itemClickListener = listener;
        this.areas = area;
    }

    @Override
    public AreaSelectedRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subs_recycler_item, parent, false);
        // 将创建的View注册点击事件
        return new AreaSelectedRecycleViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(AreaSelectedRecycleViewHolder holder, int position) {
        // Nothing is written when the list is null or empty. getItemCount reports zero in those
        // cases, so no rows are bound.
        if (areas != null && areas.size() > 0) {
            String region_name = areas.get(position).getCityName();
            if (!TextUtils.isEmpty(region_name)) {
                // Names longer than four characters are cut to the first four, e.g. a
                // six-character name shows only its first four; an empty or null name clears the
                // recycled view's previous text.
                if (region_name.length() > 4) {
                    holder.tv_context.setText(region_name.substring(0, 4));
                }else {
                    holder.tv_context.setText(region_name);
                }
            }else {
                holder.tv_context.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView draws nothing and never calls
        // onBindViewHolder.
        return areas == null ? 0 : areas.size();
    }
}
