/*
 * Shows quality-warranty orders as rows and picks the action buttons for each row. The choice
 * depends on whether the logged-in account is the order's seller and on the order status. In the
 * buyer branch, the cancel, open-warranty and delete buttons show only when the matching
 * permission is held. Button clicks and row clicks post a QualityOrderEvent that carries a numeric
 * action code and the row's item. Listeners on the event bus handle what happens next.
 */
package com.lanvitor.fengche.adapter.quality;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.verify.MathUtils;
import com.lanvitor.fengche.eventlibrary.webview.quality.QualityOrderEvent;
import com.lanvitor.fengche.model.quality.QualityOrderList;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Quality订单列表 adapter
 */
public class QualityOrderListAdapter extends FCAdapter<QualityOrderList.ItemsBean> {
    public QualityOrderListAdapter(List<QualityOrderList.ItemsBean> items) {
        super(R.layout.adapter_quality_order_list, items);
    }

    @Override
    protected void bindData(FCViewHolder holder, final QualityOrderList.ItemsBean item) {

        //创建时间
        holder.setText(R.id.quality_tv_creat_time, item.getDateCreate());

        //订单状态
        final int orderStatus = item.getOrderStatus();
        // The status is held in a final local so the click listeners below act on the status from
        // when the row was bound.
        holder.setText(R.id.quality_tv_order_status, item.getOrderStatusName());

        //车名
        holder.setText(R.id.quality_tv_car_brand, item.getCarName());

        //车图
        String carImgUrl = item.getCarImgUrl();
        // Only null clears the image, so an empty string is still parsed and set as the image URI.
        if (carImgUrl != null) {
            ((SimpleDraweeView) holder.getView(R.id.quality_sdv_car_image)).setImageURI(Uri.parse(carImgUrl));
        } else {
            ((SimpleDraweeView) holder.getView(R.id.quality_sdv_car_image)).setImageURI((Uri) null);
        }

        //车价
        if (item.getCarPrice() == 0) {
            // A price of zero counts as not priced. Any other value is divided by 10000 through
            // MathUtils.div and shown in 万. For example, 125000 becomes 12.5 and is shown as "12.5
            // 万".
            holder.setText(R.id.quality_tv_car_price, "未定价");
        } else {
            double carPrice = MathUtils.div(item.getCarPrice(), 10000.0, 2);
            holder.setText(R.id.quality_tv_car_price,
                    new StringBuffer()
                            .append(String.valueOf(carPrice))
                            .append(" 万"));
        }

        //车vin
        holder.setText(R.id.quality_tv_car_vin, new StringBuffer().append("VIN码 : ").append(item.getVin()));

        //车门店
        holder.setText(R.id.quality_tv_car_shop, item.getShopName());

        //费用
        holder.setText(R.id.quality_tv_order_payment,
                new StringBuffer().append(item.getSchemeName())
                        .append(" : ")
                        .append(item.getUsedPrice())
                        .append(" 元"));

        //卖家或买家
        holder.setVisible(R.id.quality_view_button_line, true);
        // The divider is made visible just above because the statuses with no buttons hide it, and
        // views are reused. If the current account id equals the order's seller id, the seller
        // buttons are used. In every other case the buyer buttons are used.
        String accountId = AccountInfoManager.getLoginInfoWithExitAction().getId();
        if (TextUtils.equals(accountId, item.getSellerId())) {
            //是卖家

            switch (orderStatus) {
                // On the seller side, no permission checks apply. Both pay and cancel show while
                // the order awaits payment.
                case 1:
                    //待支付 2 条按钮: 去支付,取消订单
                    holder.setVisible(R.id.quality_tv_right_button, true)
                            .setText(R.id.quality_tv_right_button, "去支付")
                            .setVisible(R.id.quality_tv_left_button, true)
                            .setText(R.id.quality_tv_left_button, "取消订单");
                    break;
                case 2:
                    //保障中 * 条按钮: 开启质保
                    holder.setVisible(R.id.quality_tv_right_button, true)
                            .setText(R.id.quality_tv_right_button, "开启质保")
                            .setVisible(R.id.quality_tv_left_button, false);
                    break;
                // Status 3 falls through to 4. Both hide the divider and both buttons.
                case 3:
                    //保险完成 0 条按钮:无
                case 4:
                    //售后中 0 条按钮: 无
                    holder.setVisible(R.id.quality_view_button_line, false)
                            .setVisible(R.id.quality_tv_left_button, false)
                            .setVisible(R.id.quality_tv_right_button, false);
                    break;
                // The right button text is cleared as well as hidden, and the left button becomes
                // delete.
                case 5:
                    //已取消 1 条按钮: 删除订单
                    holder.setVisible(R.id.quality_tv_right_button, false)
                            .setText(R.id.quality_tv_right_button, "")
                            .setVisible(R.id.quality_tv_left_button, true)
                            .setText(R.id.quality_tv_left_button, "删除订单");
                    break;
                case 6:
                    //待开启 * 条按钮: 开启质保
                    holder.setVisible(R.id.quality_tv_right_button, true)
                            .setText(R.id.quality_tv_right_button, "开启质保")
                            .setVisible(R.id.quality_tv_left_button, false);
                    break;
                // A status outside 1 to 7 matches no case. Its buttons keep whatever visibility
                // and text the reused view had from an earlier row, and only the divider is reset.
                case 7:
                    //已完成 0 条按钮: 无
                    holder.setVisible(R.id.quality_view_button_line, false)
                            .setVisible(R.id.quality_tv_left_button, false)
                            .setVisible(R.id.quality_tv_right_button, false);
                    break;
            }
        } else {
            //是买家
            switch (orderStatus) {
                // The pay button always shows. The cancel button shows only when the
                // INSURANCE_TRADE_ORDER_CANCEL permission is held.
                case 1:
                    //待支付 2 条按钮: 去支付,取消订单
                    holder.setVisible(R.id.quality_tv_right_button, true)
                            .setText(R.id.quality_tv_right_button, "去支付")
                            .setVisible(R.id.quality_tv_left_button,
                                    FengCheAppLike.hasPermission("INSURANCE_TRADE_ORDER_CANCEL"))
                            .setText(R.id.quality_tv_left_button, "取消订单");
                    break;
                // Status 2 falls through to 6. Open warranty shows only with the
                // INSURANCE_TRADE_SAVE permission, and the left button is hidden.
                case 2:
                    //保障中 * 条按钮: 开启质保
                case 6:
                    //待开启 * 条按钮: 开启质保
                    holder.setVisible(R.id.quality_tv_right_button,
                            FengCheAppLike.hasPermission("INSURANCE_TRADE_SAVE"))
                            .setText(R.id.quality_tv_right_button, "开启质保")
                            .setVisible(R.id.quality_tv_left_button, false);
                    break;
                case 3:
                    //保险完成 0 条按钮:无
                case 4:
                    //售后中 0 条按钮: 无
                case 7:
                    //已完成 0 条按钮: 无
                    holder.setVisible(R.id.quality_view_button_line, false)
                            .setVisible(R.id.quality_tv_left_button, false)
                            .setVisible(R.id.quality_tv_right_button, false);
                    break;
                // Delete shows only with the INSURANCE_TRADE_ORDER_FINISH permission. The right
                // button is hidden, but unlike the seller branch its text is not cleared.
                case 5:
                    //已取消 1 条按钮: 删除订单
                    holder.setVisible(R.id.quality_tv_right_button, false)
                            .setVisible(R.id.quality_tv_left_button,
                                    FengCheAppLike.hasPermission("INSURANCE_TRADE_ORDER_FINISH"))
                            .setText(R.id.quality_tv_left_button, "删除订单");
                    break;
            }
        }

        //左边按钮事件
        holder.setOnClickListener(R.id.quality_tv_left_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button posts action code 3 to cancel an order awaiting payment and code
                // 4 to delete a cancelled order. Any other status posts nothing. The four middle
                // constructor arguments are null and the item goes last.
                switch (orderStatus) {
                    case 1:
                        //待支付 2 条按钮: 去支付,取消订单
                        EventBus.getDefault().post(new QualityOrderEvent<>(3, null, null, null, null, item));
                        break;
                    case 5:
                        //已取消 1 条按钮: 删除订单
                        EventBus.getDefault().post(new QualityOrderEvent<>(4, null, null, null, null, item));
                        break;
                }
            }
        });

        //右边按钮事件
        holder.setOnClickListener(R.id.quality_tv_right_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (orderStatus) {
                    // The right button posts code 1 to pay and code 2 to open the warranty.
                    // Statuses not listed post nothing.
                    case 1:
                        //待支付 2 条按钮: 去支付,取消订单
                        EventBus.getDefault().post(new QualityOrderEvent<>(1, null, null, null, null, item));
                        break;
                    case 2:
                    case 3:
                    case 6:
                        //保障中 * 条按钮: 开启质保
                        EventBus.getDefault().post(new QualityOrderEvent<>(2, null, null, null, null, item));
                        break;
                }
            }
        });

        //订单详情
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFC_WARRANTY_ORDER_FORM_DETAIL");
                // After the tracking point is recorded, action code 7 asks listeners to open the
                // order's details.
                EventBus.getDefault().post(new QualityOrderEvent<>(7, null, null, null, null, item));
            }
        }));
    }

}
