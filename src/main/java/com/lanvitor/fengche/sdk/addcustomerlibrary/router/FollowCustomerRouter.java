/*
 * Opens the customer follow-up screen in one of two ways. When a customer id is given, the screen
 * gets only that id, the entry type and the request code. Otherwise the shared Gson parses four
 * JSON strings into the customer, the other data and the sell and buy demands. These are bundled
 * into one CustomerToFollowBean and passed on with flags derived from the logged-in account and
 * the audit status. The first path calls startActivity directly, and the second goes through
 * openFollowWithInfo and then startFollowActivity.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.router.CustomerToFollowBean;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.account.AccountInfoManager;

public class FollowCustomerRouter {

    public static class CustomerFollowUpV1 {

        public static void openCustomerFollow(Context context, int reqCode, String other, String sellCarJson, String CustomerJson, String carDemandJson, String customerId, Integer enterType) {
            // A non-empty id takes priority: the JSON arguments are then ignored and none of the
            // parsing below runs.
            if (!TextUtils.isEmpty(customerId)) {
                Intent intent = new Intent(context, CustomerFollowActivity.class);
                intent.putExtra("key_customer_id", customerId);
                intent.putExtra("KEY_ENTER_TYPE", enterType);
                intent.putExtra("DFC_ROUTER_REQ_CODE", reqCode);
                context.startActivity(intent);
            } else {
                CustomerToFollowBean customerToFollowBean = new CustomerToFollowBean();
                // Each JSON string is parsed separately; a null or empty string yields a null
                // object, which is stored in the bean unchanged.
                CustomerToFollowBean.OtherBean requestData = SingleInstanceUtils.getGsonInstance()
                        .fromJson(other, CustomerToFollowBean.OtherBean.class);
                SellCarDemand sellCarDemand = SingleInstanceUtils.getGsonInstance().fromJson(sellCarJson, SellCarDemand.class);
                CustomerBaseInfo customerBaseInfo = SingleInstanceUtils.getGsonInstance().fromJson(CustomerJson, CustomerBaseInfo.class);
                BuyCarDemand buyCarDemand = SingleInstanceUtils.getGsonInstance().fromJson(carDemandJson, BuyCarDemand.class);
                customerToFollowBean.setOther(requestData);
                customerToFollowBean.setSellDemand(sellCarDemand);
                customerToFollowBean.setCustomer(customerBaseInfo);
                customerToFollowBean.setBuyDemand(buyCarDemand);
                // The customer and the other data feed the owner check, the audit status and the
                // audio url and text, so if either is missing the method returns without opening
                // anything; missing demands are allowed.
                if (customerBaseInfo == null || requestData == null) {
                    return;
                }
                openFollowWithInfo(reqCode,
                        context,
                        customerToFollowBean,
                        customerBaseInfo,
                        customerBaseInfo.getAuditStatus(),
                        requestData.getAudioUrl(),
                        requestData.getAudioText());
            }

        }

        private static void openFollowWithInfo(int reqCode,
                                               Context context,
                                               CustomerToFollowBean result,
                                               CustomerBaseInfo customerBaseInfo,
                                               String auditStatus,
                                               String audioUrlPath,
                                               String audioText) {
            // This event is sent on every call, even when customerBaseInfo is null and no screen
            // opens.
            RouteUtil.onBuryEvent("CRM_APP_PROFILE_FOLLOW");
            String customerBelongSaleId;
            boolean belongToSaleId;
            boolean isInAudit;
            boolean shopOpenAudit;
            String customerId = "";
            String customerLevelName = "";
            if (null != customerBaseInfo) {
                customerBelongSaleId = customerBaseInfo.getBelongSales();
                // The customer counts as the current user's when the logged-in account id equals
                // the customer's belong-sales id; TextUtils.equals treats two nulls as equal and
                // one null as unequal.
                belongToSaleId = TextUtils.equals(AccountInfoManager.getLoginInfoWithExitAction().getId(),
                        customerBelongSaleId);
                // PENDING_APPROVAL gives in-audit true and shop-audit true, CLOSE_AUDIT gives
                // false and false, and a null or any other status gives false and true, so audit
                // counts as open unless it is explicitly closed.
                isInAudit = TextUtils.equals(auditStatus, "PENDING_APPROVAL");
                shopOpenAudit = !TextUtils.equals(auditStatus, "CLOSE_AUDIT");
                customerId = customerBaseInfo.getCustomerId();
                customerLevelName = customerBaseInfo.getLevelName();
                startFollowActivity(context,
                        result,
                        customerId,
                        belongToSaleId,
                        isInAudit,
                        shopOpenAudit,
                        customerLevelName,
                        audioUrlPath,
                        audioText,
                        reqCode);
            }
        }

        private static void startFollowActivity(Context context,
                                                CustomerToFollowBean result,
                                                String customerId,
                                                boolean belongToSaleId,
                                                boolean isInAudit,
                                                boolean isOpenAudit,
                                                String customerLevelName,
                                                String audioUrlPath,
                                                String audioText,
                                                int reqCode) {
            // The intent carries the whole bean plus the derived flags, the level name and the
            // voice path and text; it is launched with startActivity, so the request code travels
            // only as an extra.
            Intent intent = new Intent(context, CustomerFollowActivity.class);
            intent.putExtra("DATA_CUSTOMER_DETAIL", result);
            intent.putExtra("key_customer_id", customerId);
            intent.putExtra("key_belong_to_me", belongToSaleId);
            intent.putExtra("CustomerFollowActivity.EXTRA_CUSTOMER_LEVEL", customerLevelName);
            intent.putExtra("CURRENT_IN_AUDIT", isInAudit);
            intent.putExtra("KEY_IS_SHOP_OPEN_AUDIT", isOpenAudit);
            intent.putExtra("KEY_WITH_VOICE_URL_PATH", audioUrlPath);
            intent.putExtra("KEY_WITH_VOICE_TEXT", audioText);
            intent.putExtra("DFC_ROUTER_REQ_CODE", reqCode);
            context.startActivity(intent);
        }
    }
}
