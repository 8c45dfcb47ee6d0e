/*
 * Routes a warranty-flow bridge call from the web page to the next screen or to a refresh. A view
 * of "warrantyDetail" opens the order detail page in SCCWebViewActivity. Separately from that, the
 * numeric type either opens the quality home web view in a cleared task or posts a
 * QualityRefreshEvent so a tab reloads. Null data does nothing.
 */
package com.lanvitor.fengche.handler.quality;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.event.quality.QualityRefreshEvent;
import com.lanvitor.fengche.vendor.FengCheApi;
import com.lanvitor.fengche.webview.QualityHomeWebViewActivity;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import de.greenrobot.event.EventBus;

import java.util.Map;

//享质保挂载车鉴定证书，跳流程中不同的页面

public class OpenNewWebViewHandler extends JockeyHandler {

    /**
     * Bridge event name exposed for registering this handler.
     */
    public static final String EVENT = "JumpToQaPageBridge";
    //挂载车流程，成功之后跳转：汽车质保首页
    public static final String TYPE_FROM_APP_QUALITY_HOME = "1";
    //汽车质保详情页跳转App：跳转App车辆详情页
    public static final String TYPE_FROM_APP_CAR_DETAIL = "2";
    //质保订单详情页跳转App：质保订单详情页
    public static final String TYPE_FROM_APP_ORDER_DETAIL = "3";
    //某订单 质保页面跳转 到App质保订单列表页
    public static final String TYPE_FROM_APP_ORDER_LIST = "4";
    private Context context;

    public OpenNewWebViewHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        if (data != null) {
            String view = (String) data.get("view");
            // type is parsed once and used both in the detail url and in the switch below; a
            // missing or unreadable value becomes 0, which matches no case.
            int type = parseIntOrDefault(data.get("type"), 0);

            if (TextUtils.equals(view, "warrantyDetail")) {
                String qaId = (String) data.get("qaId");
                Intent intent = new Intent(context, SCCWebViewActivity.class);
                // The url is formed by filling the format string with qaId followed by the parsed
                // int type.
                intent.putExtra("url", String.format(FengCheApi.URLS_QUALITY.QUALITY_H5_ORDER_DETAIL, qaId, type));
                context.startActivity(intent);
            }

            // Both branches can run: a warrantyDetail call with type 1 starts two activities, and
            // with types 2 to 4 it also posts a refresh event.
            switch (type) {
                case 1: {
                    //挂载车流程，成功之后跳转：享质保首页
                    Intent intent = new Intent(context, QualityHomeWebViewActivity.class);
                    //	清除之前当前task里面的webview
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("url", FengCheApi.URLS_QUALITY.QUALITY_H5_HOME);
                    context.startActivity(intent);
                    break;
                }
                // Type 2 posts refresh code 1, while types 3 and 4 both post refresh code 2, so
                // they trigger the same refresh.
                case 2: {
                    //双页签其中一个tab，刷新 在售的接口
                    EventBus.getDefault().post(new QualityRefreshEvent(1));
                    break;
                }
                case 3: {
                    //双页签其中一个tab，刷新 已出售 的接口
                    EventBus.getDefault().post(new QualityRefreshEvent(2));
                    break;
                }
                case 4: {
                    //双页签其中一个tab，刷新 已出售 的接口
                    EventBus.getDefault().post(new QualityRefreshEvent(2));
                    break;
                }
            }
        }
    }


    /**
     * Integer parsing comes first, then Double with truncation, so "4" gives 4 and "1.0" gives 1;
     * anything else leaves defaultValue.
     */
    private int parseIntOrDefault(Object o, int defaultValue) {
        if (o != null && !"".equals(o.toString().trim())) {
            try {
                defaultValue = Integer.valueOf(o.toString());
            } catch (Exception e) {
                try {
                    defaultValue = Double.valueOf(o.toString()).intValue();
                } catch (Exception e1) {
                    //ignore
                }
            }
        }
        return defaultValue;
    }
}
