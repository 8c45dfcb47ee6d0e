/*
 * Starts car-source selection from a customer's detail page. The route's JSON parameter is read as
 * a map, and its "customerView" entry is converted to CustomerBaseInfo and copied into a
 * CustomerInfo. openCarSourceWithCustomer then sends that CustomerInfo to CarSourceTypeActivity
 * along with the logged-in user's store and the request code.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import java.util.Map;

public class ChooseCarRouter {
    public static class OrderListRouter {
        public static void fromCustomerDetailGoChooseCar(Context context, int requestCode, boolean isFromClient,
                                                         String param) {

            // An empty parameter, a false isFromClient, or a missing or empty customerView each
            // return without opening anything.
            if (TextUtils.isEmpty(param)) {
                return;
            }

            Map<String, Object> m = SingleInstanceUtils.getGsonInstance()
                    .fromJson(param, new TypeToken<Map<String, Object>>() {
                    }.getType());

            Object ce = m.get("customerView") != null ? m.get("customerView") : "";
            if (!isFromClient || TextUtils.isEmpty(ce.toString())) {
                return;
            }

            Gson gson = SingleInstanceUtils.getGsonInstance();

            // After the first parse the entry is a generic map, so it is written back to JSON and
            // read again to get a typed CustomerBaseInfo.
            String ceJson = gson.toJson(ce);
            CustomerBaseInfo cbi = gson.fromJson(ceJson, CustomerBaseInfo.class);

            // CustomerInfo用于传递参数
            CustomerInfo customerInfo = new CustomerInfo();
            customerInfo.name = cbi.getName();
            customerInfo.phone = cbi.getPhone();
            customerInfo.saler = cbi.getBelongSales();
            customerInfo.salerName = cbi.getBelongSalesName();
            // Province and city names are joined with no separator; for example, province
            // "Zhejiang" and city "Hangzhou" give "ZhejiangHangzhou".
            customerInfo.address = cbi.getProvinceName() + cbi.getCityName();
            customerInfo.identity = cbi.getIdentificationNumber();

            openCarSourceWithCustomer(requestCode, context, customerInfo);
        }

        private static void openCarSourceWithCustomer(int requestCode, Context mContext, CustomerInfo mUserInfo) {
            // 选择车源
            Intent intent_add = new Intent(mContext, CarSourceTypeActivity.class);
            intent_add.putExtra("list_type", "zaishou");
            intent_add.putExtra("othertype", 2);
            intent_add.putExtra("user_info", mUserInfo);
            intent_add.putExtra("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());
            // The request code travels as an extra because the activity is opened with
            // startActivity, not startActivityForResult.
            intent_add.putExtra("DFC_ROUTER_REQ_CODE", requestCode);

            mContext.startActivity(intent_add);
        }
    }
}
