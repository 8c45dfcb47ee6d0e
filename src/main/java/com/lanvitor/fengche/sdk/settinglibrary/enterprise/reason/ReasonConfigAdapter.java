/*
 * RecyclerView adapter showing one row per reason; tapping a row opens ReasonDetailEditActivity
 * with that reason's id and text and the adapter's type.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.reason;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ReasonModel;

import java.util.ArrayList;
import java.util.List;

public class ReasonConfigAdapter extends RecyclerView.Adapter<ReasonConfigAdapter.ReasonViewHolder> {

    /**
     * The adapter owns this list; setData replaces its contents, so the adapter never holds the
     * caller's list object.
     */
    private final List<ReasonModel> reasons = new ArrayList<>();
    private Context context;
    private String type;

    public ReasonConfigAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<ReasonModel> list) {
        reasons.clear();
        // A null list empties the screen instead of throwing.
        if (list != null) {
            reasons.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReasonViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        holder.bind(reasons.get(position));
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * An inner class, not a static one, so bind can use the adapter's type and context.
     */
    public class ReasonViewHolder extends RecyclerView.ViewHolder {
        /**
         * The annotations use R2 ids while inflation uses R; both must refer to the same views.
         */
        @BindView(R2.id.tv_item_name)
        TextView tvItemName;
        @BindView(R2.id.ll_item)
        LinearLayout llItem;

        ReasonViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_adapter_item_reason_config, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void bind(@Nullable ReasonModel reason) {
            // A null entry returns early, so a recycled row keeps its earlier text and click
            // action.
            if (reason == null) {
                return;
            }
            tvItemName.setText(reason.getText());
            // context is the one passed to the constructor, and it is used to start the editor
            // activity.
            llItem.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> ReasonDetailEditActivity.start(reason.getId(), type, reason.getText(), context)));
        }
    }
}
