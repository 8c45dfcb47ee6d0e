/*
 * Lists appraisers with their assigned counts and lets the user pick one. The adapter remembers
 * the selected position and the holder currently drawn as selected. A tap restyles the old and new
 * holders directly instead of asking the adapter to rebind. getSelected returns -1 until the first
 * tap. setSalers swaps the list and redraws every row but keeps the stored position.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.R2;
import com.lanvitor.fengche.opportunitylibrary.bean.AppraisalResult;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.util.List;

public class DistributeToAppraiserAdapter extends RecyclerView.Adapter<DistributeToAppraiserAdapter.ViewHolder> {
    /**
     * A value of -1 means nothing is selected yet.
     */
    private int selectedPosition = -1;
    /**
     * The holder currently highlighted. The next tap uses it to restore the normal colours without
     * a full rebind.
     */
    private DistributeToAppraiserAdapter.ViewHolder selectedHolder = null;

    private List<AppraisalResult> salers;

    private final int selectedColor;
    private final int nameColor;
    private final int distributedColor;

    public DistributeToAppraiserAdapter(List<AppraisalResult> salers, Context context) {
        this.salers = salers;

        this.selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        this.nameColor = ContextCompat.getColor(context, R.color.black);
        this.distributedColor = ContextCompat.getColor(context, R.color.base_fc_c3);
    }

    @Override
    public DistributeToAppraiserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so layout params declared on the layout's root
        // are not applied.
        View v = View.inflate(parent.getContext(), R.layout.opportunity_list_distribute_to_appraiser, null);
        return new DistributeToAppraiserAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DistributeToAppraiserAdapter.ViewHolder holder, final int position) {
        AppraisalResult saler = salers.get(position);

        // Both branches set the colours and icon visibility because holders are recycled and may
        // still show another row's selection.
        if (this.selectedPosition == position) {
            holder.select.setVisibility(View.VISIBLE);
            holder.name.setTextColor(this.selectedColor);
            holder.distributed.setTextColor(this.selectedColor);
            this.selectedHolder = holder;
        } else {
            holder.name.setTextColor(this.nameColor);
            holder.distributed.setTextColor(this.distributedColor);
            holder.select.setVisibility(View.INVISIBLE);
        }

        holder.name.setText(saler.getNickName());
        // Integer.toString is needed because setText(int) would treat the count as a resource id.
        holder.distributed.setText(Integer.toString(saler.getNum()));

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is stored as the selection.
                selectedPosition = position;
                if(selectedHolder != null) {
                    selectedHolder.name.setTextColor(nameColor);
                    selectedHolder.distributed.setTextColor(distributedColor);
                    selectedHolder.select.setVisibility(View.INVISIBLE);
                }
                holder.select.setVisibility(View.VISIBLE);
                holder.name.setTextColor(selectedColor);
                holder.distributed.setTextColor(selectedColor);
                selectedHolder = holder;
            }
        }));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same single view type.
        return 1;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return salers.size();
    }

    public int getSelected() {
        return selectedPosition;
    }

    public List<AppraisalResult> getSalers() {
        return salers;
    }

    public void setSalers(List<AppraisalResult> salers) {
        this.salers = salers;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.name)
        public TextView name;
        @BindView(R2.id.distributed)
        public TextView distributed;
        @BindView(R2.id.select)
        public IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
