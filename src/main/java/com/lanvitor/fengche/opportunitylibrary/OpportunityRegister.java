/*
 * Keeps the application context captured at startup in a static field and offers helpers for the
 * opportunity screens: opening the SMS composer or the dialer for a number, showing a toast when
 * that fails, grouping a phone number with spaces, and formatting a time.
 */
package com.lanvitor.fengche.opportunitylibrary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OpportunityRegister {


    private static Context appContext;
    private static String appScheme;

    public static Context getContext() {
        return appContext;
    }

    @AutoInit(description = "OpportunityLibrary", name = "com.lanvitor.fengche.sdk.opportunitylibrary.OpportunityRegister")
    public static void init(AutoInitContext context) {
        // Until this runs, getContext returns null.
        appContext = context.getContext();
    }

    public static String getAppScheme() {
        return appScheme;
    }

    public static void sendSMS(Context context, String phone) {
        // With ACTION_SENDTO, an smsto: URI opens a compose screen addressed to phone; nothing is
        // sent from here.
        try {
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
            context.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            BasicToast.toast("未安装短信程序，无法发送短信");
        } catch (SecurityException e) {
            BasicToast.toast("暂无发送短信权限，无法发送短信");
        }
    }

    public static void dial(Context context, String phone) {
        try {
            // ACTION_DIAL only fills in the number, so the user still places the call.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(dialIntent);
        } catch (ActivityNotFoundException e) {
            BasicToast.toast("未安装拨号程序，无法拨打电话");
        } catch (SecurityException e) {
            BasicToast.toast("暂无拨号权限，无法拨打电话");
        }
    }


    /**
     * 手机号格式化，在第3位和第7位字符后各插入一个空格（3-4-4 分段）
     */
    public static String toPhoneStyelNubmer(String no) {
        // The input must not be null. A space follows index 2 and index 6: "13812345678" becomes
        // "138 1234 5678", "12345" becomes "123 45", and "138" gets a trailing space.
        char[] chars = no.toCharArray();
        String str = "";
        char aChar;
        int i = 0;
        for (; i < chars.length; i++) {
            aChar = chars[i];
            str += aChar;
            if (i == 2 || i == 6) {
                str += " ";
            }
        }
        return str;
    }

    /**
     * 记录时间格式化为"yyyy-MM-dd HH:mm:ss"
     */
    public static String formatDetailTime(long time) {
        // A new formatter is made on each call, so no SimpleDateFormat state is shared. The long
        // is read as epoch milliseconds in the device time zone.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDate.format(time);
    }

}
