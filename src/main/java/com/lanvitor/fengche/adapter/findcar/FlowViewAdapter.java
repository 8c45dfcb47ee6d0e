/*
 * Shows per-platform view statistics in a RecyclerView, one row per PlatformFlow with a platform
 * name, view count and view rate. Row 0 acts as a header: title background and rate text shown
 * unchanged. Later rows alternate backgrounds by parity, append a percent sign to the rate, and
 * row 1's platform name is drawn in orange. setItems keeps the caller's list and redraws.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.findcar.PlatformFlow;

import java.util.ArrayList;
import java.util.List;

public class FlowViewAdapter extends RecyclerView.Adapter<FlowViewAdapter.ViewHolder> {

    /**
     * Empty until setItems, giving a count of 0.
     */
    private List<PlatformFlow> mPlatformFlows = new ArrayList<>(0);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_flow_view_content, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mPlatformFlows.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mPlatformFlows.size();
    }

    public void setItems(List<PlatformFlow> items) {
        // The caller's list reference is stored directly, not copied.
        mPlatformFlows = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flow_view_layout)
        LinearLayout mFlowViewLayout;
        @BindView(R.id.flow_view_platform)
        TextView mFlowViewPlatform;
        @BindView(R.id.flow_view_count)
        TextView mFlowViewCount;
        @BindView(R.id.flow_view_rate)
        TextView mFlowViewRate;
        private int mHighlightColor;
        /**
         * Captured at construction so each bind can undo the orange highlight a recycled holder
         * may carry.
         */
        private ColorStateList mDefaultPlatformColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mHighlightColor = ContextCompat.getColor(itemView.getContext(), R.color.orange);
            mDefaultPlatformColors = mFlowViewPlatform.getTextColors();
        }

        public void bindData(PlatformFlow item, int position) {
            mFlowViewPlatform.setTextColor(mDefaultPlatformColors);
            if (position == 0) {
                mFlowViewLayout.setBackgroundResource(R.color.grey_flow_title);
                // The header row shows the rate text exactly as supplied, without a percent sign.
                mFlowViewRate.setText(item.getViewTimesRate());
            } else {
                // The highlight colour is reset on every bind, so a recycled holder does not carry
                // it to other rows.
                if (position == 1) {
                    mFlowViewPlatform.setTextColor(mHighlightColor);
                }

                if (position % 2 == 0) {
                    mFlowViewLayout.setBackgroundResource(R.color.grey_flow_flow_odd);
                } else {
                    mFlowViewLayout.setBackgroundResource(R.color.grey_flow_flow_even);

                }
                // A data row rate of "12" is shown as "12%". concat needs a non-null rate, or it
                // throws.
                mFlowViewRate.setText(item.getViewTimesRate().concat("%"));
            }

            mFlowViewPlatform.setText(item.getName());
            mFlowViewCount.setText(item.getViewTimes());
        }
    }
}
