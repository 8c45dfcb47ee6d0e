/*
 * Draws the steps of a loan order's progress as a vertical timeline. Each bound row picks a top,
 * middle or bottom line image by its position. It highlights the first step's text and hides the
 * divider after the last row, then shows the step message and its creation time.
 */
package com.lanvitor.fengche.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.loan.LoanOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款进程列表item
 */

public class LoanProgressItemBinder extends DataBinder<LoanProgressItemBinder.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which supplies both the row
     * count and each step.
     */
    private List<LoanOrderDetail.OrderFlows> orderFlows = new ArrayList<>();

    public LoanProgressItemBinder(Context context, DataBindAdapter dataBindAdapter, List<LoanOrderDetail.OrderFlows> orderFlows) {
        super(dataBindAdapter);
        this.context = context;
        this.orderFlows = orderFlows;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_loadprogress_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        if (position >= orderFlows.size()) {
            return;
        }
        LoanOrderDetail.OrderFlows orderFlow = orderFlows.get(position);

        // 时间轴
        holder.divider.setVisibility(View.VISIBLE);
        // Divider visibility and grey text are reset first because a recycled holder may still be
        // GONE or have black text from an earlier position.
        holder.tv_state_info.setTextColor(0xff999999);
        // Example with three steps: position 0 gets the top image and black text, 1 gets the
        // middle image, and 2 gets the bottom image with no divider. A single step gets the top
        // image and no divider.
        if (position == 0) {

            holder.iv_line_image.setImageResource(R.drawable.icon_loan_timeline_top);
            holder.tv_state_info.setTextColor(0xff000000);
            if (getItemCount() == 1) {
                holder.divider.setVisibility(View.GONE);
            }
        } else if (position == (getItemCount() - 1)) {
            holder.iv_line_image.setImageResource(R.drawable.icon_loan_timeline_bottom);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.iv_line_image.setImageResource(R.drawable.icon_loan_timeline_mid);
        }

        // Any exception while setting the two texts is printed and swallowed, so binding still
        // returns with the timeline image already set.
        try {
            holder.tv_state_info.setText(orderFlow.getMsg());
            holder.tv_create_time.setText(orderFlow.getDateCreate());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return orderFlows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_line_image)
        ImageView iv_line_image;
        @BindView(R.id.tv_state_info)
        TextView tv_state_info;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.divider)
        View divider;
        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
