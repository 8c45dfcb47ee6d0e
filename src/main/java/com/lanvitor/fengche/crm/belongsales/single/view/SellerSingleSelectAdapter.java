package com.lanvitor.fengche.crm.belongsales.single.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.belongsales.single.data.SellerSingleSelectViewModel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The flat seller list of the single-seller picker: one row per seller under a sticky header with
 * its group name; the chosen row is shown selected and a tap reports the seller to the listener.
 */
public class SellerSingleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /** Told of the seller the user picked. */
    public interface ChangeBelongSalesListener {
        void onItemSelect(@NonNull SellerSingleSelectViewModel item);
    }

    private final List<SellerSingleSelectViewModel> data = new ArrayList<>();
    private int selectedIndex = -1;
    private ChangeBelongSalesListener listener;

    public void setListener(ChangeBelongSalesListener listener) {
        this.listener = listener;
    }

    /** A null list empties the adapter; selectedIndex -1 selects nothing. */
    public void setData(@Nullable List<SellerSingleSelectViewModel> data, int selectedIndex) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_seller_single_select, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SellerSingleSelectViewModel model = data.get(position);
        TextView name = (TextView) holder.itemView.findViewById(R.id.tv_name);
        name.setText(model.getSaleName());
        name.setSelected(position == selectedIndex);
        ((TextView) holder.itemView.findViewById(R.id.tv_depart_name)).setText(model.getGroupName());
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.sdv_picture)).setImageURI(model.getImageUrl());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelect(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getHeaderId(int position) {
        String group = data.get(position).getGroupName();
        return group == null ? -1 : group.hashCode() & 0x7fffffff;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getGroupName());
    }
}
