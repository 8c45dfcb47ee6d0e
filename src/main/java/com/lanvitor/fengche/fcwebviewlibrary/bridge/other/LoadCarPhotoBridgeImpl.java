/*
 * Opens a native picture viewer over the images shown in the page, starting at the tapped one. The
 * callback reads a list of URLs and a start index, copies the list, and passes both with the bound
 * activity to FCWebViewRouterUtil.browsePicFromWebView. It is registered as "loadCarPhoto".
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.ArrayList;
import java.util.Map;

/*
*       加载h5中展示的图片，点击查看图片接口
*
* */
public class LoadCarPhotoBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    public LoadCarPhotoBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(final Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();
                // picUrl must arrive as an ArrayList, and picIndex as decimal text that
                // Integer.valueOf accepts; for example, "2" becomes 2.
                ArrayList<String> picUrl = (ArrayList<String>) data.get("picUrl");
                String picIndex = (String) data.get("picIndex");

                // The list is copied before it is handed off, so the viewer does not share the
                // payload's list. The empty lambda ignores whatever the viewer reports, so nothing
                // goes back to the page.
                FCWebViewRouterUtil.browsePicFromWebView(activity, Integer.valueOf(picIndex), false, new ArrayList<String>(picUrl), result -> {
                });

            }
        };

    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "loadCarPhoto";
    }
}
