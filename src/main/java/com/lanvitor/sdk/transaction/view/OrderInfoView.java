package com.lanvitor.sdk.transaction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.api.OrderApi;
import com.lanvitor.sdk.transaction.model.IOrder;
import com.lanvitor.sdk.transaction.model.OrderListBuyInfo;
import com.lanvitor.sdk.transaction.model.OrderListCarInfo;
import com.lanvitor.sdk.transaction.model.OrderListSellInfo;

/**
 * An order's car and money: the car (photo, name, price), the other party (the seller for a buyer,
 * the buyer for a seller), the order amount and the amount actually agreed.
 */
public class OrderInfoView extends LinearLayout {
    private final ImageView mCarPhoto;
    private final TextView mCarName;
    private final TextView mCarPrice;
    private final TextView mParty;
    private final TextView mAmount;
    private final TextView mRealAmount;

    public OrderInfoView(Context context) {
        this(context, null);
    }

    public OrderInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.trans_view_order_info, this);
        mCarPhoto = (ImageView) findViewById(R.id.car_photo);
        mCarName = (TextView) findViewById(R.id.car_name);
        mCarPrice = (TextView) findViewById(R.id.car_price);
        mParty = (TextView) findViewById(R.id.order_party);
        mAmount = (TextView) findViewById(R.id.order_amount);
        mRealAmount = (TextView) findViewById(R.id.order_real_amount);
    }

    public void setCarPhotoVisible(boolean visible) {
        mCarPhoto.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOrderInfo(String role, IOrder order) {
        OrderListCarInfo car = order.getCar_info();
        mCarName.setText(car == null ? "" : car.getCar_name());
        mCarPrice.setText(car == null || TextUtils.isEmpty(car.getCar_price()) ? "" : car.getCar_price());
        String party = "";
        if (TextUtils.equals(OrderApi.ROLE_BUYER, role)) {
            OrderListSellInfo seller = order.getSeller_info();
            party = seller == null ? "" : "卖家：" + seller.getName();
        } else if (TextUtils.equals(OrderApi.ROLE_SELLER, role)) {
            OrderListBuyInfo buyer = order.getBuyer_info();
            party = buyer == null ? "" : "买家：" + buyer.getName();
        }
        mParty.setText(party);
        mAmount.setText(TextUtils.isEmpty(order.getAmount()) ? "" : "订单金额：" + order.getAmount() + "元");
        mRealAmount.setText(TextUtils.isEmpty(order.getReal_amount()) ? "" : "成交价：" + order.getReal_amount() + "元");
    }
}
