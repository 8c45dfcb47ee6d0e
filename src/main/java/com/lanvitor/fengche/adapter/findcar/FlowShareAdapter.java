/*
 * Shows per-person share statistics in a RecyclerView, one row per SalerShare with a name and
 * view, share, car and call counts. Row 0 is styled as a header with the title background. Later
 * rows alternate between two backgrounds by index parity, and row 1's name is drawn in orange.
 * setItems keeps the given list reference and redraws everything.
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
import com.lanvitor.fengche.model.findcar.SalerShare;

import java.util.ArrayList;
import java.util.List;

public class FlowShareAdapter extends RecyclerView.Adapter<FlowShareAdapter.ViewHolder> {

    /**
     * Empty until setItems, so the item count starts at 0.
     */
    private List<SalerShare> mShares = new ArrayList<>(0);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_flow_share_content, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mShares.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mShares.size();
    }

    public void setItems(List<SalerShare> items) {
        // The caller's list is kept as is, so later changes to it show up on the next bind or on
        // the next size query.
        mShares = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flow_share_layout)
        LinearLayout mShareLayout;
        @BindView(R.id.flow_share_name)
        TextView mFlowShareName;
        @BindView(R.id.flow_share_view)
        TextView mFlowShareView;
        @BindView(R.id.flow_share_share)
        TextView mFlowShareShare;
        @BindView(R.id.flow_share_car)
        TextView mFlowShareCar;
        @BindView(R.id.flow_share_call)
        TextView mFlowShareCall;

        /**
         * Holders are recycled across rows, so the colours are captured once here to let bindData
         * restore the default before applying any highlight.
         */
        private int mHighlightColor;
        private ColorStateList mDefaultNameColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mHighlightColor = ContextCompat.getColor(itemView.getContext(), R.color.orange);
            // Read after ButterKnife.bind, since the field is null until binding runs.
            mDefaultNameColors = mFlowShareName.getTextColors();
        }

        public void bindData(SalerShare item, int position) {
            mFlowShareName.setTextColor(mDefaultNameColors);
            // The header row gets only the title background, and its name stays in the default
            // colour restored above.
            if (position == 0) {
                mShareLayout.setBackgroundResource(R.color.grey_flow_title);
            } else {
                // The name colour is reset on every bind, so only row 1 shows the highlight.
                if (position == 1) {
                    mFlowShareName.setTextColor(mHighlightColor);
                }

                // For example, row 2 gets grey_flow_flow_odd and row 3 gets grey_flow_flow_even;
                // the resource names are used as they stand.
                if (position % 2 == 0) {
                    mShareLayout.setBackgroundResource(R.color.grey_flow_flow_odd);
                } else {
                    mShareLayout.setBackgroundResource(R.color.grey_flow_flow_even);
                }
            }

            mFlowShareName.setText(item.getName());
            mFlowShareView.setText(item.getViewTimes());
            mFlowShareShare.setText(item.getShareTimes());
            mFlowShareCar.setText(item.getCarTimes());
            mFlowShareCall.setText(item.getCallTimes());
        }
    }
}
