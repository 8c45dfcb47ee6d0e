package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.opportunitylibrary.bean.AppraisalResult;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.util.List;

/**
 * 选择要分配的评估师
 */
public class DistributeToAppraiserAdapter extends RecyclerView.Adapter<DistributeToAppraiserAdapter.ViewHolder> {

    /**
     * -1 means nothing is selected yet. The selected holder is kept so the previous highlight can
     * be cleared directly when another row is clicked.
     */
    private int selectedPosition = -1;
    private ViewHolder selectedHolder = null;
    private List<AppraisalResult> appraisers;

    private final int selectedColor;
    private final int defaultColor;
    private final int greyColor;

    public DistributeToAppraiserAdapter(List<AppraisalResult> appraisers, Context context) {
        this.appraisers = appraisers;
        selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        defaultColor = ContextCompat.getColor(context, R.color.black);
        greyColor = ContextCompat.getColor(context, R.color.base_fc_c3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.list_distribute_to_appraiser, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AppraisalResult userModel = appraisers.get(position);
        if (selectedPosition == position) {
            holder.select.setVisibility(View.VISIBLE);
            holder.name.setTextColor(selectedColor);
            holder.distributed.setTextColor(selectedColor);
            // Records which holder shows the selected row now, because views are recycled and the
            // holder can change.
            selectedHolder = holder;
        } else {
            holder.name.setTextColor(defaultColor);
            holder.distributed.setTextColor(greyColor);
            holder.select.setVisibility(View.INVISIBLE);
        }
        holder.name.setText(userModel.getNickName());
        String num = Integer.toString(userModel.getNum());
        holder.distributed.setText(num);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so it can go stale after a data change
                // that skips onBindViewHolder.
                selectedPosition = position;
                // Only one row is highlighted at a time; the old one is reset here without calling
                // notify.
                if (selectedHolder != null) {
                    selectedHolder.name.setTextColor(defaultColor);
                    selectedHolder.distributed.setTextColor(greyColor);
                    selectedHolder.select.setVisibility(View.INVISIBLE);
                }
                holder.select.setVisibility(View.VISIBLE);
                holder.name.setTextColor(selectedColor);
                holder.distributed.setTextColor(selectedColor);
                selectedHolder = holder;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return appraisers.size();
    }

    public int getSelected() {
        return selectedPosition;
    }

    public List<AppraisalResult> getSalers() {
        return appraisers;
    }

    /**
     * The selected position is not reset, so it may point into the new list.
     */
    public void setSalers(List<AppraisalResult> salers) {
        this.appraisers = salers;
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.distributed)
        public TextView distributed;
        @BindView(R.id.select)
        public IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
