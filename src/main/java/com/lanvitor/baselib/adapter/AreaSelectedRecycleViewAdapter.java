/*
 * Binds ResultEntity entries to a RecyclerView, one subs_recycler_item view per entry showing its
 * display name cut to at most four characters. Each holder gets the click listener given at
 * construction. setAreaList swaps the backing list without notifying the view, so callers have to
 * trigger the refresh themselves.
 */
package com.lanvitor.baselib.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.viewholder.AreaSelectedRecycleViewHolder;
import com.lanvitor.baselib.filter.singlefilter.entity.ResultEntity;
import com.lanvitor.baselib.listener.RecyclerViewItemClickListener;

import java.util.List;

public class AreaSelectedRecycleViewAdapter extends RecyclerView.Adapter<AreaSelectedRecycleViewHolder> {
    List<ResultEntity> areas;
    private RecyclerViewItemClickListener clickListener;
    public AreaSelectedRecycleViewAdapter(RecyclerViewItemClickListener clickListener,List<ResultEntity> areaList) {
        this.clickListener = clickListener;
        this.areas=areaList;
    }

    public void setAreaList(List<ResultEntity> areaList){
        this.areas=areaList;
    }
    @Override
    public AreaSelectedRecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.subs_recycler_item, viewGroup, false);
        return new AreaSelectedRecycleViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(AreaSelectedRecycleViewHolder holder, int i) {
        // A blank or empty name clears the recycled holder's previous text.
        if(areas!=null&&areas.size()>0) {
            String name = areas.get(i).getDisplayName();
            if(!TextUtils.isEmpty(name)) {

                // Names longer than four characters keep only their first four, e.g. "abcdef"
                // shows "abcd"; shorter names show in full.
                if(name.length()>4){
                    holder.tv_context.setText(name.substring(0,4));
                }else {
                    holder.tv_context.setText(name);
                }
            }else {
                holder.tv_context.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return areas==null?0:areas.size();
    }

}
