/*
 * Starts and runs the cashier flow. A caller passes an opaque transaction string, which is
 * validated over the network on a background task. The returned JSON supplies an operation code,
 * which picks a route to a target screen and a transaction-info class. On success, merchant
 * details and user identity are copied into static AppConfig fields and the target screen is
 * started from the caller's Activity. Later screens report outcomes through onPaymentSuccess,
 * onPaymentFailed, onPaymentTimeout and onInterrupted, which forward to the stored listener tagged
 * with the current business code. Screens register in a static list so exitSDK can finish them
 * together.
 */
package com.fenvetix.cashier.ui.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.bean.MerchantInfo;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.util.ExceptionMessages;
import com.fenvetix.cashier.ui.common.CorrectMerchantInfoActivity;
import com.fenvetix.cashier.ui.common.FenvetixLoginActivity;
import com.fenvetix.cashier.ui.common.ShouKuanDetailActivity;
import com.fenvetix.cashier.ui.custom.DialogCreator;
import com.fenvetix.cashier.ui.phone.balance.QueryBalanaceInfo;
import com.fenvetix.cashier.ui.phone.balance.QueryBalanceActivity;
import com.fenvetix.cashier.ui.phone.collection.CollectionTransInfo;
import com.fenvetix.cashier.ui.phone.common.BusinessEntranceActivity;
import com.fenvetix.cashier.ui.phone.common.FenvetixAmoutInputActivity;
import com.fenvetix.cashier.ui.phone.creditcardpayment.CreditCardPaymentInfo;
import com.fenvetix.cashier.ui.phone.creditcardpayment.CreditCardPaymentMainActivity;
import com.fenvetix.cashier.ui.phone.entrance.MainEntranceActivity;
import com.fenvetix.cashier.ui.phone.merchantrecharege.FenvetixMerchantRechargeConfirmActivity;
import com.fenvetix.cashier.ui.phone.merchantrecharege.MerchantRechargeTransInfo;
import com.fenvetix.cashier.ui.phone.merchantrecharege.MerchantRechargeUtil;
import com.fenvetix.cashier.ui.phone.mobilecharge.FenvetixRechargeOrderInputActivity;
import com.fenvetix.cashier.ui.phone.mobilecharge.MobileRechargeInfo;
import com.fenvetix.cashier.ui.phone.myaccount.FenvetixServiceProtocolActivity;
import com.fenvetix.cashier.ui.phone.recharge.FenvetixRechargeConfirmActivity;
import com.fenvetix.cashier.ui.phone.recharge.FenvetixRechargeInfo;
import com.fenvetix.cashier.ui.phone.recordsquery.RecordsQuerySelectionActivity;
import com.fenvetix.cashier.ui.phone.remittance.RemittanceOrderInputActivity;
import com.fenvetix.cashier.ui.phone.remittance.RemittanceTransInfo;
import com.fenvetix.cashier.ui.phone.revocation.RevocationConfirmActivity;
import com.fenvetix.cashier.ui.phone.revocation.RevocationDetaiActivity;
import com.fenvetix.cashier.ui.phone.revocation.RevocationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FenvetixPayment {

    /**
     * Screens registered through addActivity, shared by every use of the class; exitSDK finishes
     * them newest first and then clears the list.
     */
    private static ArrayList<Activity> activityArrayList = new ArrayList<>();

    /**
     * When true, the launching Activity is finished right after the target screen starts; the flag
     * is reset to false when it fires, so it covers a single launch.
     */
    private boolean ifFinish = false;

    /**
     * Set to true when a validation routes to BUSINESS_MENU and never set back to false in this
     * class.
     */
    private boolean isMenuMode = false;

    // 业务码、目标页面类名、交易信息类名
    static class PaymentRoute {

        private BusinessCode businessCode;
        /**
         * Resolved with Class.forName only when the route is launched, so a class that can't be
         * loaded surfaces as an interruption at that moment, not at startup.
         */
        private String activityClassName;
        private String transInfoClassName;

        /**
         * Routes are built only by the static table and by onValidateTransInfoSucceed.
         */
        private PaymentRoute(BusinessCode businessCode, String activityClassName, String transInfoClassName) {
            this.businessCode = businessCode;
            this.activityClassName = activityClassName;
            this.transInfoClassName = transInfoClassName;
        }

    }

    /**
     * Routes keyed by the operation code found in the validated JSON. The static block fills the
     * fixed codes once, while P00001, P00003 and M00001 are rewritten on each successful
     * validation from channelType, so the latest validation decides those three for all later
     * lookups.
     */
    private static final Map<String, PaymentRoute> map = new HashMap<>();

    static {

        // This code is not started as a screen here; onValidateTransInfoSucceed hands its
        // TransInfo to MerchantRechargeUtil.psamSignUp instead.
        map.put("P00002", new PaymentRoute(
                BusinessCode.MERCHANT_RECHARGE,
                FenvetixMerchantRechargeConfirmActivity.class.getName(),
                MerchantRechargeTransInfo.class.getName()));

        // Many routes share CollectionTransInfo or QueryBalanaceInfo; the second class only has to
        // be a TransInfo that can be built reflectively with no arguments.
        map.put("B00001", new PaymentRoute(
                BusinessCode.USR_BIND,
                FenvetixLoginActivity.class.getName(),
                CollectionTransInfo.class.getName()));

        map.put("B00002", new PaymentRoute(
                BusinessCode.MERCHANT_REGISTER,
                FenvetixServiceProtocolActivity.class.getName(),
                CollectionTransInfo.class.getName()));

        map.put("B00003", new PaymentRoute(
                BusinessCode.CORRECT_MERCHANT_INFO,
                CorrectMerchantInfoActivity.class.getName(),
                CollectionTransInfo.class.getName()));

        map.put("B00004", new PaymentRoute(
                BusinessCode.SET_PASSWORD,
                FenvetixServiceProtocolActivity.class.getName(),
                CollectionTransInfo.class.getName()));

        map.put("C00001", new PaymentRoute(
                BusinessCode.BALANCE_QUERY,
                QueryBalanceActivity.class.getName(),
                QueryBalanaceInfo.class.getName()));

        map.put("C00002", new PaymentRoute(
                BusinessCode.PHONE_RECHARGE,
                FenvetixRechargeOrderInputActivity.class.getName(),
                MobileRechargeInfo.class.getName()));

        map.put("C00003", new PaymentRoute(
                BusinessCode.REMITTANCE,
                RemittanceOrderInputActivity.class.getName(),
                RemittanceTransInfo.class.getName()));

        map.put("C00004", new PaymentRoute(
                BusinessCode.CREDIT_CARD_PAYMENT,
                CreditCardPaymentMainActivity.class.getName(),
                CreditCardPaymentInfo.class.getName()));

        map.put("Q00001", new PaymentRoute(
                BusinessCode.RECORD_QUERY,
                RecordsQuerySelectionActivity.class.getName(),
                QueryBalanaceInfo.class.getName()));

        map.put("M00002", new PaymentRoute(
                BusinessCode.FULL_BUSINESS_MENU,
                MainEntranceActivity.class.getName(),
                CollectionTransInfo.class.getName()));

        map.put("P00006", new PaymentRoute(
                BusinessCode.MERCHANT_COLLECTION,
                FenvetixAmoutInputActivity.class.getName(),
                CollectionTransInfo.class.getName()));

        map.put("P00004", new PaymentRoute(
                BusinessCode.ORDER_COLLECTION,
                ShouKuanDetailActivity.class.getName(),
                CollectionTransInfo.class.getName()));

        map.put("P00007", new PaymentRoute(
                BusinessCode.RECHARGE,
                FenvetixRechargeConfirmActivity.class.getName(),
                FenvetixRechargeInfo.class.getName()));

    }

    /**
     * Created when the class loads, so getInstance just returns this field.
     */
    public static FenvetixPayment instance = new FenvetixPayment();

    private FenvetixPayment() {

    }

    public static synchronized FenvetixPayment getInstance() {
        return instance;
    }

    /**
     * Business code of the current route, set after validation or through setBusinessCode; it tags
     * every outcome callback and decides whether exitSDK releases the global config.
     */
    private BusinessCode businessCode;

    /**
     * Replaced by startPayment only when a non-null listener is passed, so a null argument keeps
     * the listener from an earlier call.
     */
    private BusinessListener businessListener;

    private ProgressListener progressListener;

    /**
     * False means the built-in dialog held in progress is used; true hands show and hide to
     * progressListener, and nothing is shown when that listener is null.
     */
    private boolean selfDialog = false;

    private Dialog progress;

    /**
     * Context from the latest startPayment; runOnUiThread casts it to Activity, so it must be an
     * Activity, and retryPay also relies on it.
     */
    private Context context;

    /**
     * Callback URL copied from the last TransInfo that was built successfully.
     */
    private String callBackAction;

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public boolean isSelfDialog() {
        return selfDialog;
    }

    public void setSelfDialog(boolean selfDialog) {
        this.selfDialog = selfDialog;
    }

    public BusinessListener getBusinessListener() {
        return businessListener;
    }

    public void setBusinessListener(BusinessListener businessListener) {
        this.businessListener = businessListener;
    }

    public boolean isIfFinish() {
        return ifFinish;
    }

    public void setIfFinish(boolean ifFinish) {
        this.ifFinish = ifFinish;
    }

    public Dialog getProgress() {
        return progress;
    }

    public void setProgress(Dialog progress) {
        this.progress = progress;
    }

    /**
     * AppConfig is initialised from the application context before validation starts, so it is
     * ready when the validation result is written into it. The network call then runs on a
     * background task, and the stored listener, which may be one kept from an earlier call,
     * receives the results.
     */
    public void startPayment(Context context, BusinessListener listener, final String transData) {
        this.context = context;
        AppConfig.appContext = this.context.getApplicationContext();
        AppConfig.init();

        if (listener != null) {
            businessListener = listener;
        }

        AsyncTaskRunner.execute("validate", new Runnable() {
            @Override
            public void run() {
                validateTransData(transData, FenvetixPayment.this.context, businessListener);
            }

        });
    }

    /**
     * Unlike startPayment, this changes neither the stored context, the config nor the stored
     * listener; the given listener receives only the validation callbacks. Progress dialogs and UI
     * posts still use the context saved by startPayment, so that must have been called first.
     */
    public void retryPay(final Context context, final BusinessListener listener, final String transData) {
        AsyncTaskRunner.execute("validate", new Runnable() {
            @Override
            public void run() {
                validateTransData(transData, context, listener);
            }
        });
    }

    /**
     * Runs on the background task. The progress indicator is shown first; the success path hides
     * it at the end of onValidateTransInfoSucceed, and the failure path hides it here before
     * reporting.
     */
    private void validateTransData(final String transData, final Context context, final BusinessListener listener) {
        try {
            showProgressDialog();

            ApiResponse response = NetworkClient.getInstance().requestValidate(transData);
            // Only the code "0000" counts as success; any other code, including a null one, sends
            // the server message to onBusinessFailed.
            if ("0000".equals(response.code)) {
                onValidateTransInfoSucceed((JSONObject) response.data, context, listener);
            } else {
                hideProgressDialog();
                onValidateTransInfoFailed(response.message, listener);
            }
        } catch (Exception e) {

            // Any exception thrown while requesting or handling the response is reported to the
            // listener as a timeout, not as a failure.
            CashierUtils.logException(e);
            onValidateTimeout(listener);

            hideProgressDialog();
        }
    }

    public String getCallBackAction() {
        return callBackAction;
    }

    public boolean isMenuMode() {
        return isMenuMode;
    }

    private void onValidateTransInfoSucceed(JSONObject transInfoJson, final Context context, final BusinessListener listener) {
        // A missing optCode becomes an empty string, which matches no route and ends in the
        // fixed-message interruption below.
        String optCode = transInfoJson.optString("optCode", "");

        // 按渠道类型选择收款、撤销和菜单的页面
        if ("1".equals(transInfoJson.optString("channelType", "0"))) {
            // channelType "1" routes collection to amount input, revocation to a confirm screen
            // and the menu to the full entrance; any other value, or an absent one (defaulting to
            // "0"), uses the detail screens and BusinessEntranceActivity.
            map.put("P00001", new PaymentRoute(
                    BusinessCode.COLLECTION,
                    FenvetixAmoutInputActivity.class.getName(),
                    CollectionTransInfo.class.getName()));

            map.put("P00003", new PaymentRoute(
                    BusinessCode.REVOCATION,
                    RevocationConfirmActivity.class.getName(),
                    RevocationInfo.class.getName()));

            map.put("M00001", new PaymentRoute(
                    BusinessCode.BUSINESS_MENU,
                    MainEntranceActivity.class.getName(),
                    QueryBalanaceInfo.class.getName()));
        } else {
            map.put("P00003", new PaymentRoute(
                    BusinessCode.REVOCATION,
                    RevocationDetaiActivity.class.getName(),
                    RevocationInfo.class.getName()));

            map.put("P00001", new PaymentRoute(
                    BusinessCode.COLLECTION,
                    ShouKuanDetailActivity.class.getName(),
                    CollectionTransInfo.class.getName()));

            map.put("M00001", new PaymentRoute(
                    BusinessCode.BUSINESS_MENU,
                    BusinessEntranceActivity.class.getName(),
                    QueryBalanaceInfo.class.getName()));

        }

        // Validation success is posted before the route lookup, so the listener hears
        // PARAM_VALIDATION succeed even when the code is unknown or the later setup fails and an
        // interruption follows.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onBusinessSucceed(BusinessCode.PARAM_VALIDATION, null);
            }
        });
        if (map.containsKey(optCode)) {
            try {
                final PaymentRoute route = map.get(optCode);
                // The first entry returned by getConstructors is invoked with no arguments, so
                // that constructor must take none; otherwise the exception lands in the catch
                // below.
                final TransInfo transInfo = (TransInfo) Class.forName(route.transInfoClassName).getConstructors()[0].newInstance();
                transInfo.unpackValidateResult(transInfoJson);

                // unpackMechantInfo returns an empty MerchantInfo when the object is absent, so
                // the setters below always have an object to write to.
                AppConfig.merchantInfo = unpackMechantInfo(transInfoJson.optJSONObject("merchantInfo"));
                callBackAction = transInfo.getCallbackUrl();

                JSONArray merCanEditJson = transInfoJson.optJSONArray("merchantDisEditableInfo");
                if (merCanEditJson != null) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < merCanEditJson.length(); i++) {
                        // Dots become underscores, so a field listed as "user.realName" is stored
                        // as "user_realName".
                        list.add(merCanEditJson.getString(i).replace(".", "_"));
                    }
                    AppConfig.merchantInfo.setDisEditableFields(list);
                }
                // 菜单
                JSONArray menuJson = transInfoJson.optJSONArray("menu");
                if (menuJson != null) {
                    List<String> menuList = new ArrayList<>();
                    for (int j = 0; j < menuJson.length(); j++) {
                        menuList.add(menuJson.getString(j));
                    }
                    AppConfig.merchantInfo.setMenuItems(menuList);
                }

                // Token, id and phone go into both AppConfig.transInfo and AppConfig.user, so
                // screens reading either object see the same identity.
                AppConfig.transInfo.userToken = transInfo.getUserToken();
                AppConfig.transInfo.userId = transInfo.getUserId();
                AppConfig.transInfo.phoneNumber = transInfo.getPhoneNumber();
                AppConfig.user.token = transInfo.getUserToken();
                AppConfig.user.userId = transInfo.getUserId();
                AppConfig.user.phone = transInfo.getPhoneNumber();
                AppConfig.transInfo.psamNo = transInfo.getPsamNo();
                AppConfig.transInfo.exMobileNum = transInfo.getExMobileNum();
                AppConfig.transInfo.channelCode = transInfo.getChannelCode();
                AppConfig.transInfo.fenvetixOrderId = transInfo.getFenvetixOrderId();
                AppConfig.transInfo.orderId = transInfo.getOrderId();

                businessCode = route.businessCode;
                if (businessCode == BusinessCode.BUSINESS_MENU) {
                    isMenuMode = true;
                }
                // Checks the code reported by the TransInfo, not the local optCode; this branch
                // starts no screen, but the progress indicator is still hidden at the end of the
                // method.
                if ("P00002".equals(transInfo.getOptCode())) {
                    MerchantRechargeUtil.psamSignUp(transInfo);
                } else {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                Intent intent = new Intent();
                                // The TransInfo travels to the target screen under the extra key
                                // "trans_info".
                                intent.setClass(context, Class.forName(route.activityClassName));
                                intent.putExtra("trans_info", transInfo);
                                ((Activity) context).startActivity(intent);
                                Log.e(this.getClass().getName(), "start payment!!!!!!!!!!!!!");

                                // Finishing happens only after startActivity, so the caller closes
                                // once the next screen is already requested.
                                if (ifFinish) {
                                    ifFinish = false;
                                    ((Activity) context).finish();
                                }
                            } catch (Exception e) {
                                Log.e(this.getClass().getName(), "sdk exception @More", e);
                                // A failure to start the screen is reported as a PARAM_VALIDATION
                                // interruption with error code 0.
                                listener.onInterrupted(BusinessCode.PARAM_VALIDATION, 0, ExceptionMessages.getMessage(e));
                            }
                        }
                    });

                }
            } catch (Exception e) {
                // Failures while parsing the merchant data or building the TransInfo are reported
                // the same way, with the message from ExceptionMessages.
                Log.e(this.getClass().getName(), "sdk exception @More", e);
                final String message = ExceptionMessages.getMessage(e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInterrupted(BusinessCode.PARAM_VALIDATION, 0, message);
                    }
                });
            }

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An operation code with no route ends the flow with an interruption carrying
                    // a fixed message.
                    listener.onInterrupted(BusinessCode.PARAM_VALIDATION, 0, "sdk版本异常!@More");
                }
            });
        }

        // Reached on every path through this method, so the indicator is hidden once the launch
        // has been queued or an error reported.
        hideProgressDialog();
    }

    /**
     * Used by validateTransData when an exception escapes, so the listener sees a timeout.
     */
    private void onValidateTimeout(final BusinessListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onBusinessTimeout(BusinessCode.PARAM_VALIDATION);
            }
        });
    }

    /**
     * Passes the server message with a null error code.
     */
    private void onValidateTransInfoFailed(final String message, final BusinessListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onBusinessFailed(BusinessCode.PARAM_VALIDATION, null, message);
            }
        });
    }


    /**
     * Called from the background task, so the built-in dialog is created on the UI thread and each
     * call stores a new dialog in progress.
     */
    private void showProgressDialog() {
        if (!selfDialog) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress = DialogCreator.getCustomProgressDialog(context);
                    progress.show();
                }
            });
        } else {
            if (progressListener != null) {
                progressListener.showProgressDialog();
            }
        }
    }

    /**
     * Both show and hide are posted from the background task, so they run on the UI thread in
     * posting order and the dismiss sees the dialog that show created.
     */
    private void hideProgressDialog() {
        if (selfDialog) {
            if (progressListener != null) {
                progressListener.hideProgressDialog();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Every UI callback goes through here; it needs startPayment to have stored an Activity
     * context.
     */
    private void runOnUiThread(Runnable runnable) {
        ((Activity) this.context).runOnUiThread(runnable);
    }

    public void addActivity(Activity activity) {
        activityArrayList.add(activity);
    }

    /**
     * Removes only the first entry whose class name matches exactly; subclasses are not matched
     * and later duplicates stay.
     */
    public void remove(Class<? extends Activity> activityClass) {
        for (int i = 0; i < activityArrayList.size(); i++) {
            if (activityArrayList.get(i).getClass().getName().equals(activityClass.getName())) {
                activityArrayList.remove(i);
                break;
            }
        }
    }

    /**
     * Finishes registered screens from newest to oldest, skipping any already finishing, then
     * clears the list. For the two menu codes the listener and config are kept so the menu can
     * start another business; for any other code the listener is dropped and AppConfig is
     * released.
     */
    public void exitSDK() {
        CashierUtils.logInfo("exit sdk");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = activityArrayList.size() - 1; i >= 0; i--) {
                        Activity activity = activityArrayList.get(i);
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }

                    activityArrayList.clear();
                    if (businessCode != BusinessCode.BUSINESS_MENU && businessCode != BusinessCode.FULL_BUSINESS_MENU) {
                        businessListener = null;
                        AppConfig.release();
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });
    }

    /**
     * Each outcome method does nothing when no listener is stored. This one captures the business
     * code at call time, while the others read businessCode when the posted runnable runs.
     */
    public void onPaymentSuccess(final String data) {
        if (businessListener != null) {
            final BusinessCode code = businessCode;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    businessListener.onBusinessSucceed(code, data);
                }
            });
        }
    }

    public void onPaymentFailed(final String code, final String message) {
        if (businessListener != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    businessListener.onBusinessFailed(businessCode, code, message);
                }
            });
        }
    }

    public void onPaymentTimeout() {
        if (businessListener != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    businessListener.onBusinessTimeout(businessCode);
                }
            });
        }
    }

    public void onInterrupted(final int errorCode, final String message) {
        if (businessListener != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    businessListener.onInterrupted(businessCode, errorCode, message);
                }
            });
        } else {
            // With no listener the interruption is only logged.
            Log.e(this.getClass().getName(), "Error" + message);
        }
    }

    public BusinessCode getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(BusinessCode businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Each section is parsed in its own try block, so a bad section leaves the others intact.
     * Along the way it writes merchantStatus, loginName, authPassed, merNo and businessName into
     * AppConfig.
     */
    private MerchantInfo unpackMechantInfo(JSONObject merchantInfo) throws JSONException {
        MerchantInfo mer = new MerchantInfo();
        if (merchantInfo == null || "".equals(merchantInfo) || "null".equals(merchantInfo))
            return mer;
        // 商户状态
        try {
            // A missing key gives an empty string, which makes Integer.valueOf throw; the error is
            // logged and merchantStatus keeps its previous value.
            String merchantStatus = merchantInfo.optString("merchantStatus");
            if (merchantStatus != null && !"null".equals(merchantStatus)) {
                AppConfig.merchantStatus = Integer.valueOf(merchantStatus);
            }
        } catch (Exception e) {
            CashierUtils.logException(e);
        }
        // authPassed becomes true when there is no user object or no idCardInfo object, follows
        // the parsed auth status when there is one, and becomes false if anything in this block
        // throws, such as a missing realName.
        try {
            Object obj = merchantInfo.opt("user");
            if (obj instanceof JSONObject) {
                JSONObject user = (JSONObject) obj;
                mer.setRealName(CashierUtils.sanitize(user.getString("realName")));
                mer.setMobileNum(CashierUtils.sanitize(user.getString("mobileNum")));
                AppConfig.transInfo.loginName = user.optString("loginName");

                // 身份信息
                Object idCardInfo = user.opt("idCardInfo");
                if (idCardInfo instanceof JSONObject) {
                    JSONObject idCard = user.getJSONObject("idCardInfo");
                    mer.setIdCardId(CashierUtils.sanitize(idCard.getString("idCardId")));

                    // 身份证图片list
                    String picpaths = idCard.getString("picPaths");
                    if (picpaths != null && !picpaths.equals("null")) {
                        JSONArray array = idCard.getJSONArray("picPaths");
                        mer.setPicPath1(CashierUtils.sanitize(array.getString(0)));
                        mer.setPicPath2(CashierUtils.sanitize(array.getString(1)));
                    }

                    // 认证状态
                    mer.setAuthRemark(CashierUtils.sanitize(idCard.getString("authRemark")));

                    mer.setAuthStatus(MerchantInfo.parseAuthStatus(CashierUtils.sanitize(idCard.getString("authStatus"))));

                    AppConfig.authPassed = mer.isAuthPassed();
                } else {
                    AppConfig.authPassed = true;
                }
            } else {
                AppConfig.authPassed = true;
            }
        } catch (Exception e) {
            CashierUtils.logException(e);
            AppConfig.authPassed = false;
        }
        try {
            // 经营地址
            Object businessAddress = merchantInfo.get("businessAddress");
            if (businessAddress instanceof JSONObject) {
                JSONObject business = (JSONObject) businessAddress;
                mer.setProvinceName(CashierUtils.sanitize(business.getString("provinceName")));
                mer.setCityName(CashierUtils.sanitize(business.getString("cityName")));
                mer.setDistrictName(CashierUtils.sanitize(business.getString("districtName")));
                mer.setHomeAddr(CashierUtils.sanitize(business.getString("homeAddr")));
                mer.setProvince(business.getString("province"));
                mer.setCity(business.getString("city"));
                mer.setDistrict(business.getString("district"));
                mer.setZipCode(CashierUtils.sanitize(business.getString("zipCode")));
            }
        } catch (Exception e) {
        }
        try {
            // These are read in order with getString, so the first missing key stops the rest. For
            // example, a missing bankNo leaves bankName through subBankCode unset, while merNo and
            // businessName have already reached AppConfig.
            mer.setBusinessName(CashierUtils.sanitize(merchantInfo.getString("businessName")));
            mer.setMerNo(CashierUtils.sanitize(merchantInfo.getString("merNo")));
            AppConfig.merNo = mer.getMerNo();
            AppConfig.businessName = mer.getBusinessName();
            mer.setAccountType(CashierUtils.sanitize(merchantInfo.getString("accountType")));
            mer.setBankNo(CashierUtils.sanitize(merchantInfo.getString("bankNo")));
            mer.setBankName(CashierUtils.sanitize(merchantInfo.getString("bankName")));
            mer.setAccountName(CashierUtils.sanitize(merchantInfo.getString("accountName")));
            mer.setAccountNo(CashierUtils.sanitize(merchantInfo.getString("accountNo")));
            mer.setEmail(CashierUtils.sanitize(merchantInfo.getString("email")));
            mer.setSubBankName(CashierUtils.sanitize(merchantInfo.optString("subBankName")));
            mer.setSubBankCode(CashierUtils.sanitize(merchantInfo.optString("subBankCode")));
        } catch (Exception e) {
            Log.e("ex", "", e);
        }
        try {
            // The error list is kept only when it is a JSON array; any other value is ignored.
            if (merchantInfo.has("error") && merchantInfo.get("error") instanceof JSONArray) {
                JSONArray array = merchantInfo.getJSONArray("error");
                mer.setErrors(array);
            }
        } catch (Exception e) {
        }
        return mer;
    }

}
