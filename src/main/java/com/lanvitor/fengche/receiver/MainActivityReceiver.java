/*
 * Handles three app broadcasts that need a current activity. It opens a car detail page from a dfc
 * protocol string, refreshes and continues an order after a wallet payment, and reopens an order
 * detail by its code. Each case first checks FengCheAppLike.getCurrentActivity() and returns
 * without doing anything when it is null. Actions other than these three fall through the switch
 * with no effect.
 */
package com.lanvitor.fengche.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.fengche.vendor.FengCheApi;
import com.lanvitor.fengche.webview.SCCWebViewActivity;
import com.lanvitor.sdk.transaction.activity.OrderActivity;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;

/**
 * MainActivity 生命周期内的各种广播接收处理
 */

public class MainActivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            //处理事务中心订阅车辆详情的启动
            case "com.lanvitor.baselib.subsCarDetail":
                if (FengCheAppLike.getCurrentActivity() == null) {
                    return;
                }
                //解析跳转协议
                String dfcProtocol = intent.getStringExtra("com.lanvitor.baselib.protocol");
                // Only strings that start with dfc are handled; null, empty or other values are
                // dropped without any feedback.
                if (!TextUtils.isEmpty(dfcProtocol) && dfcProtocol.startsWith("dfc")) {
                    // Each of the three lookups calls splitQuery on the same protocol string
                    // again.
                    String url = SCCWebViewActivity.splitQuery(dfcProtocol).get("url");
                    String carId = SCCWebViewActivity.splitQuery(dfcProtocol).get("carId");
                    String carType = SCCWebViewActivity.splitQuery(dfcProtocol).get("type");
                    Intent toCarDetail = new Intent(context, SCCWebViewActivity.class);
                    // title and car_id are always set, even if carId was not in the protocol.
                    toCarDetail.putExtra("title", "车辆详情");
                    toCarDetail.putExtra("car_id", carId);
                    // For lanvitor the url is relative and gets H5_HOST prepended; for cheniu it is
                    // used as given.
                    if (TextUtils.equals(carType, "lanvitor")) {
                        toCarDetail.putExtra("car_type", 0);
                        toCarDetail.putExtra("url", TextUtils.concat(FengCheApi.H5_HOST, url));
                    } else if (TextUtils.equals(carType, "cheniu")) {
                        toCarDetail.putExtra("car_type", 1);
                        toCarDetail.putExtra("url", url);
                    }
                    // For any type other than lanvitor or cheniu, neither car_type nor url is set,
                    // yet the activity is still started with only title and car_id.
                    FengCheAppLike.getCurrentActivity().startActivity(toCarDetail);
                }
                break;
            case "sdk.wallet.pay.result":
                // 刷新钱包订单详情列表
                if (FengCheAppLike.getCurrentActivity() == null) {
                    return;
                }
                // A missing extra gives null here, and the first check below then skips the whole
                // block.
                PaymentInfo paymentInfo = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
                // Acts only for a successful payment (not a recharge) whose order id matches the one
                // saved in memory data, so unrelated payments are ignored.
                if (paymentInfo != null &&
                        paymentInfo.getPurpose() == PaymentInfo.PURPOSE_PAY &&
                        paymentInfo.getPayResult() == PaymentInfo.PAY_RESULT_SUCCESS &&
                        paymentInfo.getPayPrepareInfo() != null &&
                        paymentInfo.getPayPrepareInfo().getOrder_info_extension() != null &&
                        TextUtils.equals(FengCheAppLike.getMemoryData("TransactionOrderCallBack.ACTION_PAY_ORDER_ID", ""), paymentInfo.getPayPrepareInfo().getOrder_info_extension().getBizOrderId())) {
                    //更新订单详情页面
                    OrderActivity.refreshOrderDetail(FengCheAppLike.getCurrentActivity(), paymentInfo.getPayPrepareInfo().getOrder_info_extension().getBizOrderId());
                    // After the order page refresh, this moves on through PayUtils with the same
                    // biz order id, the logged-in store and the fixed string "fengche_customer".
                    PayUtils.moveToSeparateActivity(
                            FengCheAppLike.getCurrentActivity(),
                            paymentInfo.getPayPrepareInfo().getOrder_info_extension().getBizOrderId(),
                            FengCheAppLike.getLoginInfo().getStore(),
                            "fengche_customer");
                }
                break;
            case "action_goto_order_detail":
                // 跳转订单详情
                if (FengCheAppLike.getCurrentActivity() == null) {
                    return;
                }
                // The order code comes from KEY_ORDER_CODE; an empty or missing code does nothing.
                String orderCode = intent.getStringExtra("KEY_ORDER_CODE");
                if (!TextUtils.isEmpty(orderCode)) {
                    // finishOrderDetail runs for this code first; only then is the carOrderDetail
                    // protocol, with orderCode and roleType buyer, built and dispatched.
                    OrderActivity.finishOrderDetail(context, orderCode);
                    // constructDfcProtocolOpen turns the page name and ApiParams into a protocol
                    // string, and parseProtocolLogicalUtil then acts on that string using this
                    // receiver's context.
                    String protocol = ProtocolJumpUtil.constructDfcProtocolOpen("carOrderDetail", new ApiParams().with("orderCode", orderCode).with("roleType", "buyer"));
                    ProtocolJumpUtil.parseProtocolLogicalUtil(context, protocol);
                }
                break;
        }
    }
}
