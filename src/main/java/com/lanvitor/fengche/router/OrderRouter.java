/*
 * Opens the order list screen in one of two modes. When customer JSON is given, the "customerView"
 * object is pulled out of it, turned into a CustomerBaseInfo by a Gson round trip and copied field
 * by field into a CustomerInfo. That info is then sent to the customer-created order list with the
 * request code. When no JSON is given, the customer sales list opens instead, but only when both
 * the shop code and the user id are non-empty.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderType;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListActivity;

import java.util.Map;

public class OrderRouter {

    public static class ToOrderListRouter {

        /**
         * 打开订单列表  原生跳转
         */
        public static void fromCustomerDetailGoOrderList(Context mContext, int requestCode, boolean isFromCustomer,
                                                         String customerInfoJson, String shopCode, String userId,
                                                         String carId) {
            // With JSON present, the shopCode and userId arguments are ignored; the ids come from
            // the parsed customer instead.
            if (!TextUtils.isEmpty(customerInfoJson)) {
                Map<String, Object> params = SingleInstanceUtils.getGsonInstance().fromJson(customerInfoJson,
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
                Object customerInfo;
                // A missing or null "customerView" becomes "", which makes the check below skip
                // opening anything. Nothing opens either when isFromCustomer is false.
                if (params.get("customerView") != null) {
                    customerInfo = params.get("customerView");
                } else {
                    customerInfo = "";
                }
                // A parsed object is a map whose toString is never empty. For example,
                // "customerView":{} gives "{}", which passes, and the list then opens with all
                // customer fields null.
                if (isFromCustomer && !TextUtils.isEmpty(customerInfo.toString())) {
                    // The value parsed from JSON is a generic map, so it is serialized back to
                    // JSON and parsed again to get a typed CustomerBaseInfo.
                    CustomerBaseInfo customer = SingleInstanceUtils.getGsonInstance()
                            .fromJson(SingleInstanceUtils.getGsonInstance().toJson(customerInfo), CustomerBaseInfo.class);
                    CustomerInfo info = new CustomerInfo();
                    info.name = customer.getName();
                    info.phone = customer.getPhone();
                    info.saler = customer.getBelongSales();
                    info.salerName = customer.getBelongSalesName();
                    info.address = customer.getAddress();
                    info.identity = customer.getIdentificationNumber();
                    info.source = customer.getSource(); //from customerInfo
                    info.sourceName = customer.getSourceName();

                    openOrderListFromCustomer(requestCode, mContext, info, customer.getCrmUserId(), customer.getShopCode());
                }
            } else {
                if (!(TextUtils.isEmpty(shopCode) || TextUtils.isEmpty(userId))) {
                    openCustomerSalesList(mContext, userId, shopCode, requestCode);
                }
            }
        }

        private static void openOrderListFromCustomer(int requestCode, Context mContext, CustomerInfo info, String crmUserId,
                                                      String shopCode) {
            Intent intent = new Intent(mContext, OrderListActivity.class);
            // The order type travels as an enum ordinal, so reordering the OrderType constants
            // changes the int the list screen receives.
            intent.putExtra("order_type", OrderType.Customer_Had_Created.ordinal());
            intent.putExtra("user_id", crmUserId);
            intent.putExtra("store_id", shopCode);
            intent.putExtra("isFromCustomerInfo", true);
            intent.putExtra("user_info", info);

            // The request code is sent under "DFC_ROUTER_REQ_CODE"; the sales list route below
            // attaches no request code.
            intent.putExtra("DFC_ROUTER_REQ_CODE", requestCode);

            mContext.startActivity(intent);
        }

        // 打开用户成交列表
        private static void openCustomerSalesList(Context mContext, String crmUserId, String shopCode, int requestCode) {
            // The call site passes userId as crmUserId, so it is sent as the "user_id" extra.
            Intent intent = new Intent(mContext, OrderListActivity.class);
            intent.putExtra("order_type", OrderType.Customer_Sales_List.ordinal());
            intent.putExtra("user_id", crmUserId);
            intent.putExtra("store_id", shopCode);
            intent.putExtra("isFromCustomerInfo", true);

            mContext.startActivity(intent);
        }

    }


}
