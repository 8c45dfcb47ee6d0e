/*
 * Static entry points for customer screens, each turning string and number arguments into a route
 * call or an Intent for a CRM activity. Customer detail goes through the React Native route and
 * may answer the caller in its completion lambda. The follow-up entry parses a customer JSON and
 * derives ownership and audit flags. The contacts entry writes to the phone book and then answers
 * or drops the router callback. Most Intent-based entries pass requestCode under
 * DFC_ROUTER_REQ_CODE.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.CustomerDetailActionHelper;
import com.lanvitor.fengche.crm.createcustomer.ModifyCustomerInfoActivity;
import com.lanvitor.fengche.dashboard.activity.UnAuditedOrderActivity;
import com.lanvitor.fengche.event.audit.RefreshUnAuditEvent;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.Locale;

public class CustomerRouter {

    /**
     * 打开客户详情
     */
    public static class CustomerDetailRouter{

        /**
         * 打开客户详情
         */
        public static void openCustomerDetail(Context context,int requestCode, String customerId,
                                       String enterType){
            try {
                // The props value is an object literal built with String.format; customerId 42 and
                // enterType calendar give {customerId:"42",enterType:"calendar",route:"/Detail"}.
                Router.parse(RouteIntent.createWithParams("reactnative", "open", "module", "RNCustomerDetail", "props",
                        String.format(Locale.CHINA
                                ,"{customerId:\"%s\",enterType:\"%s\",route:\"/Detail\"}"
                                ,customerId
                                ,enterType))
                ).call(context,r->{
                    // The lambda given to call acts by enter type. customerList answers
                    // requestCode with an empty map, calendar answers it with done=true, and
                    // unAudit posts a refresh event. Any other type, global_search included,
                    // leaves the callback unanswered.
                    if(TextUtils.equals(enterType,ENTER_TYPE_RN_CUSTOMER_LIST)){
                        Router.invokeCallback(requestCode, Collections.emptyMap());
                    }else if(TextUtils.equals(ENTER_TYPE_UN_AUDITED,enterType)){
                        // The refresh event is posted only when the detail was opened from
                        // UnAuditedOrderActivity itself; from any other context, unAudit does
                        // nothing.
                        if(context instanceof UnAuditedOrderActivity) {
                            EventBus.getDefault().post(new RefreshUnAuditEvent());
                        }
                    }else if(TextUtils.equals(ENTER_TYPE_CALENDAR,enterType)){
                        ArrayMap<String, Boolean> results = new ArrayMap<>();
                        results.put("done", true);
                        Router.invokeCallback(requestCode, results);
                    }
                });
            } catch (Exception e) {
                // Failures from parse or call are only printed, so this method does not answer the
                // caller's requestCode callback.
                e.printStackTrace();
            }
        }
    }

    /**
     * H5打开客户相关页面
     */
    public static class H5CustomerRouter{

        /**
         * H5打开未匹配列表
         * */
        public static void goUnMatchedUserList(Context context, String storeId){
            // Opens the customer list for one store in unmatched, report mode, with customer_type
            // fixed at 1.
            Intent customIntent = new Intent(context, CustomerActivity.class);
            customIntent.putExtra("store", storeId);
            customIntent.putExtra("un_matched", true);
            customIntent.putExtra("isReport",true);
            customIntent.putExtra("customer_type",  1);
            context.startActivity(customIntent);
        }
    }

    /**
     * Values that openCustomerDetail compares with its enterType argument to choose the follow-up
     * in its route callback.
     */
    public static final String ENTER_TYPE_CALENDAR = "calendar";
    public static final String ENTER_TYPE_GLOBAL_SEARCH = "global_search";
    public static final String ENTER_TYPE_RN_CUSTOMER_LIST = "customerList";
    public static final String ENTER_TYPE_UN_AUDITED = "unAudit";

    /**
     * 客户跟进
     */
    public static class CustomerFollowUp{

        /**
         * 打开客户跟进
         */
        public static void openCustomerFollow(Context activity, int requestCode,
                String customerInfoStr, String currentShopAuditStatus,
                String KEY_WITH_VOICE_TEXT, String KEY_WITH_VOICE_URL_PATH) {
            // Gson returns null for a null or empty JSON string, and startCustomerFollow then
            // opens nothing. The voice text and path arrive here text first, but are passed on
            // path first to match the private methods.
            CustomerBaseInfo customerInfo = SingleInstanceUtils.getGsonInstance().fromJson(customerInfoStr, CustomerBaseInfo.class);
            startCustomerFollow(requestCode, activity, customerInfo, currentShopAuditStatus,KEY_WITH_VOICE_URL_PATH,KEY_WITH_VOICE_TEXT);
        }

        private static void startCustomerFollow(int requestCode,
                                                Context activity, CustomerBaseInfo customerInfo, String currentShopAuditeStatus,String KEY_WITH_VOICE_URL_PATH,String KEY_WITH_VOICE_TEXT) {
            // The analytics point is recorded before the null check, so it is logged even when no
            // screen opens.
            FengCheAppUtil.addBury("CRM_APP_PROFILE_FOLLOW");
            if (customerInfo != null) {
                String belongSale = customerInfo.getBelongSales();
                // The customer counts as the user's when the logged-in account id equals the sales
                // owner; TextUtils.equals treats two nulls as equal.
                boolean belongToMe = TextUtils.equals(AccountInfoManager.getLoginInfoWithExitAction().getId(), belongSale);
                // Only PENDING_APPROVAL sets in-audit, and every status except CLOSE_AUDIT counts
                // as audit open. A null status gives in-audit false and open-audit true.
                boolean isInAudit = TextUtils.equals(currentShopAuditeStatus, "PENDING_APPROVAL");
                boolean isShopOpenAudit = !TextUtils.equals(currentShopAuditeStatus, "CLOSE_AUDIT");
                String levelName = customerInfo.getLevelName();
                goCustomerFollowActivity(activity, customerInfo.getId(), belongToMe, isInAudit, isShopOpenAudit, levelName,KEY_WITH_VOICE_URL_PATH, KEY_WITH_VOICE_TEXT
                        ,requestCode);
            }
        }

        private static void goCustomerFollowActivity(Context context, String customerId, boolean belongToCurrentUser,
                                                     boolean currentInAudit, boolean shopIsOpenAudit, String customerLevel ,String KEY_WITH_VOICE_URL_PATH ,String intent_key_with_voice_text,int requestCode) {
            // Extra keys are literal strings, so renaming one here changes what the started screen
            // receives. The screen is started with startActivity, so requestCode travels only as
            // an extra.
            Intent customerFollowIntent = new Intent(context, CustomerFollowActivity.class);
            customerFollowIntent.putExtra("key_customer_id", customerId);
            customerFollowIntent.putExtra("key_belong_to_me", belongToCurrentUser);
            customerFollowIntent.putExtra("CustomerFollowActivity.EXTRA_CUSTOMER_LEVEL", customerLevel);//客户级别
            customerFollowIntent.putExtra("CURRENT_IN_AUDIT", currentInAudit);
            customerFollowIntent.putExtra("KEY_IS_SHOP_OPEN_AUDIT", shopIsOpenAudit);
            customerFollowIntent.putExtra("KEY_WITH_VOICE_URL_PATH", KEY_WITH_VOICE_URL_PATH);
            customerFollowIntent.putExtra("KEY_WITH_VOICE_TEXT", intent_key_with_voice_text);
            customerFollowIntent.putExtra("DFC_ROUTER_REQ_CODE",requestCode);
            context.startActivity(customerFollowIntent);
        }
    }


    /**
     * 修改客户基本信息（V1）
     */
    public static class ModifyCustomerInfoV1 {
        /**
         * A null or empty customerInfo leaves out the customer_info extra rather than passing an
         * empty value.
         */
        public static void openModifyCustomerBaseInfo(Context context, int requestCode, String customerInfo) {
            Intent intent = new Intent(context, ModifyCustomerInfoActivity.class);
            if (!TextUtils.isEmpty(customerInfo)) {
                intent.putExtra("customer_info", customerInfo);
            }
            intent.putExtra("DFC_ROUTER_REQ_CODE",requestCode);
            context.startActivity(intent);
        }

    }

    /**
     * 修改客户基本信息
     */
    public static class ModifyCustomerInfo {
        /**
         * Same activity, extras and omission rule as the V1 entry.
         */
        public static void openModifyCustomerBaseInfo(Context context, int requestCode, String customerInfo) {
            Intent intent = new Intent(context, ModifyCustomerInfoActivity.class);
            if (!TextUtils.isEmpty(customerInfo)) {
                intent.putExtra("customer_info", customerInfo);
            }
            intent.putExtra("DFC_ROUTER_REQ_CODE",requestCode);
            context.startActivity(intent);
        }
    }

    /**
     * 客户预约
     */
    public static class OpenCustomerAssessList {
        /**
         * Opens the car source list in assess mode. The query is pre-filled with the customer
         * name, and the assessor with the logged-in account's login name.
         */
        public static void openModifyBuyCarDemand(Context context, int requestCode, String customerId, String name) {
            Intent intent = new Intent(context, CarSourceTypeActivity.class);
            intent.putExtra("list_type", "assess");
            intent.putExtra("store_id", "");
            intent.putExtra("city_code", "");
            //确认预约回填信息用户名
            intent.putExtra("query", name);
            //预约营业员
            intent.putExtra("assess_id", AccountInfoManager.getLoginInfoWithExitAction().getLoginName());
            intent.putExtra("isFromCarSourceType", false);

            intent.putExtra("has_appraisal", true);
            intent.putExtra("DFC_ROUTER_REQ_CODE",requestCode);
            context.startActivity(intent);
        }

    }


    /**
     * 保存客户联系方式到通信录
     */
    public static class SaveCustomerPhoneToContacts {

        public static void openModifyBuyCarDemand(Context context, int requestCode, String customerId, String phone) {
            // Recorded before any contact access, so it is logged even if saving fails.
            FengCheAppUtil.addBury("CRM_APP_PROFILE_CONTACTS");
            try {
                //需要判断该联系人是否已添加到通讯录，添加过则不用添加并给出提示语
                if (CustomerDetailActionHelper.isContactExist(context, phone)) {
                    FengCheAppLike.toast(context.getResources().getString(R.string.contact_existed));
                } else {
                    CustomerDetailActionHelper.saveContacts(context, phone, customerId);
                }
                // Reached after either branch, so the caller gets an empty map whether the contact
                // existed or was just saved.
                Router.invokeCallback(requestCode, Collections.emptyMap());
            }catch (SecurityException e){
                FengCheAppLike.toast(context.getResources().getString(R.string.contact_error));
                Router.removeCallback(requestCode);
            }
        }

    }
}
