/*
 * Draws a vertical timeline of order states, one row per OrderFlow, with the first item marked as
 * the current node. Row layout and view lookups live in FlowViewHolder. onBindViewHolder picks the
 * icon and which connector pieces show, based on the row's position and the item count. It then
 * fills in the time, the title and the description from the item's status text.
 */
package com.lanvitor.sdk.transaction.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.model.OrderFlow;
import com.lanvitor.sdk.transaction.model.StatusText;
import com.lanvitor.sdk.transaction.util.ViewUtil;

public class OrderFlowAdapter extends BaseListAdapter<OrderFlow, OrderFlowAdapter.FlowViewHolder> {

    @Override
    protected FlowViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new FlowViewHolder(inflateView(R.layout.trans_item_order_flow, parent));
    }

    @Override
    protected void onBindViewHolder(FlowViewHolder holder, int position) {
        OrderFlow orderFlow = getItem(position);
        // Example with three items: row 0 hides its top divider and uses the current-node icon,
        // row 1 shows both dividers, and row 2 hides its bottom divider and its line. With one
        // item, row 0 keeps its bottom divider visible while its line is gone.
        if (position == 0) {
            holder.dividerTop.setVisibility(View.INVISIBLE);
            holder.nodeIcon.setImageResource(R.drawable.trans_order_current_node);
            holder.dividerBottom.setVisibility(View.VISIBLE);
        } else {
            holder.nodeIcon.setImageResource(R.drawable.trans_order_processnode);
            holder.dividerTop.setVisibility(View.VISIBLE);
            holder.dividerBottom.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
        // GONE rather than INVISIBLE, so the last row also gives up the space the line would take.
        holder.line.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        holder.stateTime.setText(orderFlow.getTime());
        StatusText statusText = orderFlow.getStatus_text();
        holder.stateName.setText(statusText.getTitle());
        ViewUtil.setVisibleByText(holder.stateInfo, statusText.getDesc());
    }

    /**
     * Looks up the row's views once, when the row is inflated, so rebinding a recycled row needs
     * no findViewById calls.
     */
    static class FlowViewHolder extends ViewHolder {

        private final View dividerTop;
        private final ImageView nodeIcon;
        private final View dividerBottom;
        private final TextView stateName;
        private final TextView stateInfo;
        private final TextView stateTime;
        private final View line;

        public FlowViewHolder(View itemView) {
            super(itemView);
            dividerTop = itemView.findViewById(R.id.divider_top);
            nodeIcon = (ImageView) itemView.findViewById(R.id.order_node);
            dividerBottom = itemView.findViewById(R.id.divider_bottom);
            stateName = (TextView) itemView.findViewById(R.id.state_name);
            stateInfo = (TextView) itemView.findViewById(R.id.state_info);
            stateTime = (TextView) itemView.findViewById(R.id.state_time);
            line = itemView.findViewById(R.id.line);
        }
    }
}
