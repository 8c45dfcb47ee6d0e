/*
 * Handles navigation and refresh requests from quality pages, under the bridge name
 * "JumpToQaPageBridge". The callback reads a view name and a numeric type from the payload. View
 * "warrantyDetail" opens an SCCTowerActivity on an order-detail URL built from qaId and type.
 * Separately, type 1 opens the quality home, while types 2, 3 and 4 post a QualityRefreshEvent so
 * that listening screens reload. toIntOrDefault turns the loosely typed type value into an int.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.eventlibrary.webview.quality.QualityRefreshEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class JumpToQaPageBridgeImpl implements LogicBridge {

    /**
     * 金融质检入口标识
     */
    public static final String TYPE_FROM_APP_QUALITY_HOME = "1";
    /**
     * These entry codes are strings; the switch below tests the same values, 1 to 4, as ints after
     * parsing.
     */
    public static final String TYPE_FROM_APP_CAR_DETAIL = "2";
    public static final String TYPE_FROM_APP_ORDER_DETAIL = "3";
    public static final String TYPE_FROM_APP_ORDER_LIST = "4";

    /**
     * The activity is used both as the Intent context and to start the screens opened below.
     */
    private final FCBaseActivity activity;

    public JumpToQaPageBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();
                // A missing payload ends the call before any navigation or event.
                if (data == null) return;

                String view = (String) data.get("view");
                // type becomes 0 when it is absent or unparseable, and 0 matches no case in the
                // switch.
                int type = toIntOrDefault(data.get("type"), 0);

                // This branch does not return, so a warrantyDetail call with type 2 both opens the
                // detail page and posts a refresh.
                if (TextUtils.equals(view, "warrantyDetail")) {
                    String qaId = (String) data.get("qaId");
                    Intent intent = new Intent(activity, SCCTowerActivity.class);
                    // The URL template receives qaId as its first argument and the parsed int type
                    // as its second.
                    intent.putExtra("url", String.format(FengCheH5PageHost.URLS_QUALITY.QUALITY_H5_ORDER_DETAIL, qaId, type));
                    activity.startActivity(intent);
                }

                switch (type) {
                    case 1: {
                        FCWebViewRouterUtil.goQualityHome(activity);
                        break;
                    }
                    case 2: {
                        // Type 2 posts refresh code 1, while types 3 and 4 share refresh code 2.
                        QualityRefreshEvent event = new QualityRefreshEvent(1);
                        EventBus.getDefault().post(event);
                        break;
                    }
                    case 3:
                    case 4: {
                        //暂时刷新逻辑一致
                        QualityRefreshEvent event = new QualityRefreshEvent(2);
                        EventBus.getDefault().post(event);
                        break;
                    }
                }

            }
        };
    }

    /**
     * Converts a payload value to an int. Null or blank text gives the default, integer text
     * parses directly, and decimal text is parsed as a double and truncated toward zero; anything
     * else gives the default. For example, "3" gives 3, "3.7" gives 3, "-2.9" gives -2, and "abc"
     * with default 0 gives 0.
     */
    private int toIntOrDefault(Object o, int defaultNum) {
        if (o == null) {
            return defaultNum;
        }
        String str = o.toString();
        if ("".equals(str.trim())) {
            return defaultNum;
        }

        Integer target = defaultNum;
        try {
            // Values that Integer.valueOf rejects reach the double fallback. For example, a Double
            // 2.0 (text "2.0") gives 2, " 3" with spaces gives 3 because Double.valueOf trims
            // them, and "3000000000" clamps to Integer.MAX_VALUE.
            target = Integer.valueOf(o.toString());
        } catch (Exception e) {
            try {
                target = Double.valueOf(o.toString()).intValue();
            } catch (Exception e2) {
                target = defaultNum;
            }
        }
        return target;
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "JumpToQaPageBridge";
    }
}
