/*
 * Draws an order's payment history as a timeline, one row per trade record, with the first record
 * marked as the current node. onBindViewHolder sets the icon and dividers from the position and
 * the item count. It then writes the pay method label with the amount, the trade code with an
 * optional operator, the time, and a status whose colour depends on whether the trade succeeded.
 */
package com.lanvitor.sdk.transaction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.api.OrderApi;
import com.lanvitor.sdk.transaction.model.TradeRecords;

public class PayFlowAdapter extends BaseListAdapter<TradeRecords.TradeRecord, PayFlowAdapter.PayFlowViewHolder> {
    @Override
    protected PayFlowViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new PayFlowViewHolder(inflateView(R.layout.trans_item_pay_flow, parent));
    }

    @Override
    protected void onBindViewHolder(PayFlowViewHolder holder, int position) {
        TradeRecords.TradeRecord tradeRecord = getItem(position);
        // Unlike the order flow rows, a first row that is also the last hides its bottom divider
        // too, so a single record shows no connectors.
        if (position == 0) {
            holder.dividerTop.setVisibility(View.INVISIBLE);
            holder.nodeIcon.setImageResource(R.drawable.trans_order_current_node);
            holder.dividerBottom.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        } else {
            holder.nodeIcon.setImageResource(R.drawable.trans_order_processnode);
            holder.dividerTop.setVisibility(View.VISIBLE);
            holder.dividerBottom.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        String amount = StringUtils.doubleToPriceString(tradeRecord.getAmount_yuan());

        // An empty or unknown pay method maps to an empty label, which leaves just the amount and
        // unit. For example, method "alipay" with a formatted amount of 100.00 gives
        // "支付宝支付100.00元".
        holder.tradeAmount.setText(OrderApi.getPayMethod(tradeRecord.getPay_method()) + amount + "元");

        // The operator part is appended only when a name is present, giving for example "流水号: T1
        // 操作员: X". Otherwise the text ends at the trade code.
        String tradeOperator = "";
        if (!TextUtils.isEmpty(tradeRecord.getOperator_name())) {
            tradeOperator = " 操作员: " + tradeRecord.getOperator_name();
        }
        holder.tradeNum.setText("流水号: " + tradeRecord.getTrade_code() + tradeOperator);
        // Concatenating with an empty string turns the value into text, and a null value appears
        // as "null".
        holder.tradeTime.setText("" + tradeRecord.getCreated_at());
        holder.tradeState.setText("" + tradeRecord.getStatus_text());
        // Successful trades get the green colour; every other status gets the black_3 colour.
        holder.tradeState.setTextColor(holder.getRoot().getResources().getColor(tradeRecord.isTradeSuccess() ? R.color.baselib_green_1 : R.color.baselib_black_3));
    }

    static class PayFlowViewHolder extends ViewHolder {

        private View dividerTop;
        private ImageView nodeIcon;
        private View dividerBottom;
        private TextView tradeState;
        private TextView tradeAmount;
        private TextView tradeNum;
        private TextView tradeTime;

        public PayFlowViewHolder(View itemView) {
            super(itemView);
            dividerTop = itemView.findViewById(R.id.divider_top);
            nodeIcon = (ImageView) itemView.findViewById(R.id.order_node);
            dividerBottom = itemView.findViewById(R.id.divider_bottom);
            tradeState = (TextView) itemView.findViewById(R.id.trade_state);
            tradeAmount = (TextView) itemView.findViewById(R.id.trade_amount);
            tradeNum = (TextView) itemView.findViewById(R.id.trade_num);
            tradeTime = (TextView) itemView.findViewById(R.id.trade_time);
        }
    }
}
