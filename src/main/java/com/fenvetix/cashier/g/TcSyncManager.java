package com.fenvetix.cashier.g;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IC-card transaction certificates that could not be checked with the backend are kept (in the
 * app's preferences) and sent again by sync() until the backend takes them.
 */
public class TcSyncManager {
    private static final String PREFS = "fenvetix_tc_pending";
    private final Context context;

    public TcSyncManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private JSONArray pending() {
        try {
            return new JSONArray(prefs().getString("pending", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public synchronized void addPending(String type, String cardNumber, String cardSn, String ic55, String sid,
                                        String ksn, String sytm, String sysref, String acinstcode) {
        JSONArray list = pending();
        try {
            list.put(new JSONObject().put("type", type).put("cardNo", cardNumber).put("cardSn", cardSn)
                    .put("ic55", ic55).put("sid", sid).put("ksn", ksn).put("sytm", sytm).put("sysref", sysref)
                    .put("acinstcode", acinstcode));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString("pending", list.toString()).apply();
    }

    public synchronized int pendingCount() {
        return pending().length();
    }

    /** Sends the kept certificates; the ones the backend did not take stay. */
    public void sync() {
        JSONArray list;
        synchronized (this) {
            list = pending();
        }
        JSONArray left = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject tc = list.optJSONObject(i);
            try {
                if (!NetworkClient.getInstance().call("checkTc", "pending", tc).isSuccess()) {
                    left.put(tc);
                }
            } catch (Exception e) {
                CashierUtils.logException(e);
                left.put(tc);
            }
        }
        synchronized (this) {
            JSONArray now = pending();
            for (int i = list.length(); i < now.length(); i++) {
                left.put(now.opt(i));
            }
            prefs().edit().putString("pending", left.toString()).apply();
        }
    }
}
