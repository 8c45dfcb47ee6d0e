/*
 * Renders loan orders as list rows and opens the order detail screen when a row is tapped.
 * bindViewHolder fills the order number, creation date, car, VIN and price texts. It then uses the
 * numeric order flow to decide whether the borrower name appears, whether the car type block is
 * shown and which color the status name takes. The order id is stored on the row as a tag, and the
 * shared click listener reads it to start LoanOrderDetailActivity with KEY_ORDER_ID.
 */
package com.lanvitor.fengche.binder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.loan.LoanOrderList;
import com.lanvitor.fengche.ui.activity.tools.loan.LoanOrderDetailActivity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 贷款订单列表item
 */

public class LoanOrderItemBinder extends DataBinder<LoanOrderItemBinder.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which bind and getItemCount
     * then read.
     */
    private List<LoanOrderList.LoanOrder> orderList = new ArrayList<>();
    private final int activeStateColor; // 订单状态字体颜色
    private final int inactiveStateColor; // 订单状态字体颜色

    public LoanOrderItemBinder(Context context, DataBindAdapter dataBindAdapter, List<LoanOrderList.LoanOrder> orderList) {
        super(dataBindAdapter);
        this.context = context;
        this.orderList = orderList;
        // Status colors are resolved once: the active one is used only for order flow 900, the
        // inactive one for every other value.
        this.activeStateColor = ContextCompat.getColor(this.context, R.color.base_fc_c4);
        this.inactiveStateColor = ContextCompat.getColor(this.context, R.color.base_fc_c16);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_loadorder_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // A position beyond the list leaves the row's previous content in place.
        if (position >= orderList.size()) {
            return;
        }
        LoanOrderList.LoanOrder orderVo = orderList.get(position);

        // 订单号
        holder.tv_order_num.setText("订单号: " + orderVo.getOrderId());
        // 订单时间
        holder.tv_order_time.setText(orderVo.getDateCreate());
        // 车型
        holder.tv_car_product_type.setText("车型: " + orderVo.getCarName());
        // 车辆 vin
        holder.tv_car_vin.setText("VIN: " + orderVo.getVinNumber());
        // 成交价
        String price = formatPrice(orderVo.getPrice());
        // Example: a price of 123456 formats to 12.35 and displays as 成交价: 12.35万.
        holder.tv_car_price.setText("成交价: " + price + "万");

        // Thresholds below: at 500 or more the borrower name shows, and at 300 or less the car
        // type block is hidden. For 400, the borrower text is cleared but the block stays visible.
        int orderFlow = orderVo.getOrderFlow();

        // 贷款人
        if (orderFlow >= 500) {
            holder.tv_car_buyer.setText("贷款人: " + orderVo.getName());
        } else {
            // The text is set to empty rather than skipped because the holder may be recycled from
            // a row that showed a borrower.
            holder.tv_car_buyer.setText("");
        }

        if (orderFlow <= 300) {
            holder.ll_car_type.setVisibility(View.GONE);
        } else {
            holder.ll_car_type.setVisibility(View.VISIBLE);
        }

        // 订单状态
        if (orderFlow == 900) {
            holder.tv_order_state_name.setTextColor(activeStateColor);
        } else {
            holder.tv_order_state_name.setTextColor(inactiveStateColor);
        }
        // 订单状态名称
        holder.tv_order_state_name.setText(orderVo.getOrderFlowName());
        // 填充订单
        holder.itemView.setTag(R.id.tag_loanorder_id, orderVo.getOrderId());
        // 增加点击事件
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
    }

    /**
     * 格式化价格（以万为单位），格式0.00
     */
    private String formatPrice(int price) {
        // Dividing by 10000 converts the integer price to units of ten thousand, and the 0.00
        // pattern always gives two decimals; for example, 5000 becomes 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(((float)price) / 10000);
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            Intent intent = new Intent();
            intent.setClass(context, LoanOrderDetailActivity.class);
            // The order id tag set in bindViewHolder is turned into a string for the extra, so the
            // detail screen receives it as text.
            intent.putExtra("KEY_ORDER_ID", v.getTag(R.id.tag_loanorder_id).toString());
            context.startActivity(intent);
        }
    };

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;              // 订单号
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;             // 订单时间
        @BindView(R.id.tv_order_state_name)
        TextView tv_order_state_name;       // 订单状态
        @BindView(R.id.tv_car_product_type)
        TextView tv_car_product_type;       // 车型
        @BindView(R.id.tv_car_vin)
        TextView tv_car_vin;                // 车辆VIN
        @BindView(R.id.tv_car_price)
        TextView tv_car_price;              // 车辆成交价
        @BindView(R.id.tv_car_buyer)
        TextView tv_car_buyer;              // 贷款人
        @BindView(R.id.ll_car_type)
        LinearLayout ll_car_type;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
