package com.lanvitor.android.sdk.config;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.sdk.config.model.ModuleHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>服务Host配置</p>
 * Holds the host of every backend service key. Here all keys point at the one backend whose base
 * URL the system property "fengche.backend" gives; no other host is known.
 */
public class SCConfig {

    /** The setting that names the backend base URL. */
    public static final String BACKEND_SETTING = "fengche.backend";

    /** Every service key that the app reads from the host map. */
    private static final String[] KEYS = {
            "basic", "sso", "H5Server", "H5Page", "xfd", "forget", "report", "shield", "H5Setting",
            "erp", "union", "finance", "marketing", "crm", "order", "renting", "authorize", "poster",
            "wuwa", "ReactNative", "wechat", "article", "upgrade", "epc", "advertising", "coupon",
            "msgcenter", "detect", "azeroth", "auction", "newReport", "file", "topgear", "cheniu",
            "eContract", "cashier", "khepri", "care", "ranpage", "newCheNiu",
            "seagull", "mirror-of-sin", "mammon", "loki", "cypStatic", "avengers"};

    private static final SCConfig INSTANCE = new SCConfig();

    /** One map object for the life of the app, so holders of it see a changed backend. */
    private final Map<String, String> hostMap = new LinkedHashMap<>();

    public interface OnHostPickedListener {
        void onHostPicked(Map<String, String> map);
    }

    private SCConfig() {
    }

    public static SCConfig with() {
        return INSTANCE;
    }

    /** The host of each service key, all taken from the "fengche.backend" setting. */
    public synchronized Map<String, String> getHostMap() {
        String backend = System.getProperty(BACKEND_SETTING);
        if (TextUtils.isEmpty(backend)) {
            throw new IllegalStateException("no backend: the system property " + BACKEND_SETTING + " is not set");
        }
        if (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        for (String key : KEYS) {
            hostMap.put(key, backend);
        }
        return hostMap;
    }

    /** Lets the user pick the host environment; the one environment here is the backend setting. */
    public void showConfig(Context context, final OnHostPickedListener listener) {
        final Map<String, String> map = getHostMap();
        String[] environments = {map.get("basic")};
        new AlertDialog.Builder(context)
                .setItems(environments, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onHostPicked(Collections.unmodifiableMap(map));
                        }
                    }
                })
                .show();
    }

    /** Lists the service keys that have no host and shows them in LackHostActivity. */
    public void scanLackRNHost(Context context) {
        Map<String, String> map = getHostMap();
        ArrayList<ModuleHost> lack = new ArrayList<>();
        for (String key : KEYS) {
            if (TextUtils.isEmpty(map.get(key))) {
                lack.add(new ModuleHost(key, map.get(key)));
            }
        }
        // LackHostActivity.EXTRA_LACK_DEBUG / EXTRA_LACK_RELEASE: the lists of both environments
        Intent intent = new Intent().setClassName(context, "com.lanvitor.android.sdk.config.view.LackHostActivity");
        intent.putParcelableArrayListExtra("EXTRA_LACK_DEBUG", lack);
        intent.putParcelableArrayListExtra("EXTRA_LACK_RELEASE", new ArrayList<>(lack));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
