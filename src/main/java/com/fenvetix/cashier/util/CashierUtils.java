package com.fenvetix.cashier.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.fenvetix.cashier.config.AppConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.regex.Pattern;

/** Amount and text formats, checks, device data, toasts and logging of the cashier. */
public class CashierUtils {
    private static final String TAG = "FenvetixCashier";
    private static final String PREFS = "fenvetix_cashier";
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    /** Device identities sent when a card reader is bound. */
    public static class DeviceInfo {
        @SuppressLint("MissingPermission")
        public static String getImsi(Context context) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imsi = tm == null ? null : tm.getSubscriberId();
                return imsi == null ? "" : imsi;
            } catch (SecurityException e) {
                return "";
            }
        }

        public static String getImei() {
            return AppConfig.appContext == null ? "" : getDeviceId(AppConfig.appContext);
        }

        public static String getMac() {
            return "";
        }

        public static String getIdfa() {
            return "";
        }
    }

    // ---- amounts ----

    /** "1234" (cents) to "12.34" (yuan); "0.00" for no amount. */
    public static String centToYuan(String cents) {
        if (isEmpty(cents)) {
            return "0.00";
        }
        return new BigDecimal(cents.trim()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** "12.34" (yuan) to "1234" (cents). */
    public static String yuanToCent(String yuan) {
        if (isEmpty(yuan)) {
            return "0";
        }
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount in cents as yuan. */
    public static String convertAmount(String cents) {
        return centToYuan(cents);
    }

    /** A yuan amount with two decimals and the unit. */
    public static String formatAmount(String yuan) {
        if (isEmpty(yuan)) {
            return "0.00元";
        }
        return new BigDecimal(yuan.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "元";
    }

    /** A trade record's amount (cents) as yuan with the unit. */
    public static String formatDealAmount(String cents) {
        return centToYuan(cents) + "元";
    }

    public static String formatCount(String count) {
        return (isEmpty(count) ? "0" : count.trim()) + "笔";
    }

    // ---- text ----

    /** A form label padded with full-width spaces to four characters. */
    public static String formatLabel(String label) {
        StringBuilder b = new StringBuilder(label == null ? "" : label);
        while (b.length() < 4) {
            b.append('\u3000');
        }
        return b.toString();
    }

    public static String getLabel(String label) {
        return (label == null ? "" : label) + "：";
    }

    /** 13812345678 as 138****5678. */
    public static String hideMiddle(String text) {
        if (text == null || text.length() < 7) {
            return text == null ? "" : text;
        }
        return text.substring(0, 3) + "****" + text.substring(7);
    }

    /** A card number with its middle digits hidden: 6222 **** **** 0123. */
    public static String maskCardNumber(String cardNo) {
        if (cardNo == null || cardNo.length() < 10) {
            return cardNo == null ? "" : cardNo;
        }
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /** An account number in groups of four digits. */
    public static String formatPublicAccount(String accountNo) {
        return CardNumberFormatter.formatCardNo(accountNo);
    }

    public static String sanitize(String s) {
        return s == null || "null".equals(s) ? "" : s.trim();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    public static boolean isValidEmail(String s) {
        return isEmail(s);
    }

    /** An 18-character resident id number with a valid check character. */
    public static boolean isIdCardNo(String s) {
        if (s == null || !ID_CARD.matcher(s.trim()).matches()) {
            return false;
        }
        String id = s.trim().toUpperCase();
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == id.charAt(17);
    }

    public static boolean isValidIdCard(String s) {
        return isIdCardNo(s);
    }

    /** Two to thirty characters, no control characters. */
    public static boolean isValidMerchantName(String s) {
        return s != null && s.trim().length() >= 2 && s.trim().length() <= 30 && !s.matches(".*\\p{Cntrl}.*");
    }

    /** SHA-256 of the text, hex. */
    public static String hashString(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            StringBuilder b = new StringBuilder();
            for (byte x : md.digest(text.getBytes("UTF-8"))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- device ----

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint("HardwareIds")
    public static String getSerialNumber(Context context) {
        String serial = Build.SERIAL;
        return serial == null || Build.UNKNOWN.equals(serial) ? getDeviceId(context) : serial;
    }

    /** The device as the payment request describes it: model, system version and id. */
    public static String getDeviceInfo(Context context) {
        return Build.MODEL + "|Android " + Build.VERSION.RELEASE + "|" + getDeviceId(context);
    }

    // ---- stored query results ----

    private static SharedPreferences prefs() {
        return AppConfig.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveBalanceAmount(String amount) {
        if (AppConfig.appContext != null) {
            prefs().edit().putString("balance_amount", amount).apply();
        }
    }

    public static void saveQueryTime(String time) {
        if (AppConfig.appContext != null) {
            prefs().edit().putString("balance_query_time", time).apply();
        }
    }

    // ---- messages ----

    public static void showToast(final String message) {
        final Context context = AppConfig.appContext;
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void toast(String message) {
        showToast(message);
    }

    public static void showTip(String message) {
        showToast(message);
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void showErrorToast(String message) {
        showToast(message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
        showToast(message);
    }

    // ---- logging ----

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logException(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void printException(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
