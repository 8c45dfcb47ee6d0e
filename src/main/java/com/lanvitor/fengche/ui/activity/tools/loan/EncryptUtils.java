package com.lanvitor.fengche.ui.activity.tools.loan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the loan server's requests: the fields in key order as key=value joined by '&', then
 * "key=" and the loan key, MD5 in upper case (the form of the wallet's pay sign). The key is the
 * app's LOAN_SIGN_KEY meta-data; without it the sign is made with an empty key.
 */
public class EncryptUtils {

    public static final String META_SIGN_KEY = "LOAN_SIGN_KEY";

    public static String generateSign(Map<String, String> params, Context context) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(signKey(context));
        return com.lanvitor.android.sdk.wallet.utils.EncryptUtils.encryption(sb.toString()).toUpperCase();
    }

    private static String signKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object key = meta == null ? null : meta.get(META_SIGN_KEY);
            return key == null ? "" : String.valueOf(key);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
