package com.fenvetix.cashier.config;

import android.content.Context;
import android.util.DisplayMetrics;

import com.fenvetix.cashier.bean.MerchantInfo;
import com.fenvetix.cashier.f.a.SwiperDeviceState;

/** The cashier's state for one payment session: who is signed in, the merchant, the reader. */
public class AppConfig {
    public static final String ACTION_DOWNLOAD_BEGIN = "com.fenvetix.cashier.download.BEGIN";
    public static final String ACTION_DOWNLOAD_PROGRESS = "com.fenvetix.cashier.download.PROGRESS";
    public static final String ACTION_DOWNLOAD_FINISHED = "com.fenvetix.cashier.download.FINISHED";
    public static final String ACTION_DOWNLOAD_FAILED = "com.fenvetix.cashier.download.FAILED";
    public static final String ACTION_DOWNLOAD_CANCELLED = "com.fenvetix.cashier.download.CANCELLED";

    public static final int DENSITY_MDPI = 0;
    public static final int DENSITY_HDPI = 1;
    public static final int DENSITY_XHDPI = 2;

    /** Operation codes of the saved (history) cards. */
    public static class CardOperation {
        public static final String HISTORY_RECORD_CARD_OPERATION_CODE_QUERY = "0";
        public static final String HISTORY_RECORD_CARD_OPERATION_CODE_UPDATE = "1";
        public static final String HISTORY_RECORD_CARD_OPERATION_CODE_DELETE = "2";
    }

    /** The signed-in cashier user. */
    public static class Session {
        public String loginName = "";
        public String token = "";
        public String userId = "";
    }

    public static class User {
        public String phone = "";
        public String userId = "";
        public String token = "";
    }

    public static class UserInfo {
        public String accountId = "";
    }

    public static class Merchant {
        public String merchantId = "";
        public String merchantName = "";
    }

    public static class TransParams {
        public String terminalId = "";
    }

    /** What the validated payment request carried; its user is the session's (the same object). */
    public static class TransInfoParams extends Session {
        public String userToken = "";
        public String phoneNumber = "";
        public String psamNo = "";
        public String exMobileNum = "";
        public String channelCode = "";
        public String fenvetixOrderId = "";
        public String orderId = "";
    }

    public static class Current {
        public String userToken = "";
    }

    public static class GatewayConfig {
        public String appId = "";
        public String sessionId = "";
    }

    public static Context appContext;
    public static TransInfoParams transInfo = new TransInfoParams();
    public static Session session = transInfo;
    public static User user = new User();
    public static UserInfo userInfo = new UserInfo();
    public static Merchant merchant = new Merchant();
    public static TransParams transParams = new TransParams();
    public static Current current = new Current();
    public static GatewayConfig gatewayConfig = new GatewayConfig();
    public static MerchantInfo merchantInfo = new MerchantInfo();
    public static MerchantInfo registerInfo = new MerchantInfo();
    public static String ksn = "";
    public static SwiperDeviceState swiperState = SwiperDeviceState.disable;
    public static String merNo = "";
    public static String businessName = "";
    public static int businessMode;
    public static int merchantStatus;
    public static boolean authPassed;
    public static boolean needUploadPic;
    public static boolean userInfoEditable = true;
    public static int screenDensity = DENSITY_HDPI;

    /** Starts a session: the screen density class is read from the app context. */
    public static void init() {
        clear();
        if (appContext != null) {
            DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
            screenDensity = dm.densityDpi <= DisplayMetrics.DENSITY_MEDIUM ? DENSITY_MDPI
                    : dm.densityDpi <= DisplayMetrics.DENSITY_HIGH ? DENSITY_HDPI : DENSITY_XHDPI;
        }
    }

    /** Forgets the signed-in user, merchant and reader. */
    public static void clear() {
        transInfo = new TransInfoParams();
        session = transInfo;
        user = new User();
        userInfo = new UserInfo();
        merchant = new Merchant();
        transParams = new TransParams();
        current = new Current();
        gatewayConfig = new GatewayConfig();
        merchantInfo = new MerchantInfo();
        registerInfo = new MerchantInfo();
        ksn = "";
        swiperState = SwiperDeviceState.disable;
        merNo = "";
        businessName = "";
        businessMode = 0;
        merchantStatus = 0;
        authPassed = false;
        needUploadPic = false;
        userInfoEditable = true;
    }

    /** Ends the session when the cashier exits. */
    public static void release() {
        clear();
    }
}
