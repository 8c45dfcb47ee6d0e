/*
 * Handles the page's "openShare" call. It reads url, imgsrc, text and content from the data and
 * builds a ShareConstructorParam from them. It then shows the window from
 * ShareSocialWindowDelegate, using the view given at construction. Clicks and outcomes go to
 * ShareClickListenerImp and ShareResultCallBackImp, so this class sends nothing back to the page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.share;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

/**
 * 分享
 */
public class OpenShareBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;
    /**
     * Fixed at construction and handed to the share window on every call.
     */
    private final View view;

    public OpenShareBridgeImpl(final FCBaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();
                // A missing key yields null, which the builder receives as-is. A non-String value
                // fails the cast.
                String url = (String) data.get("url");
                String imgsrc = (String) data.get("imgsrc");
                String text = (String) data.get("text");
                String content = (String) data.get("content");
                // text serves as the title and also as the body when content is null or empty. For
                // example, {"text":"Hi","content":""} gives title "Hi" and content "Hi". shareType
                // 0 and setAddChannel(true) are fixed for every page.
                ShareConstructorParam param =
                        new ShareConstructorParam.Builder()
                                .setTitle(text)
                                .setImgUrl(imgsrc)
                                .setUrl(url)
                                .setContent(TextUtils.isEmpty(content) ? text : content)
                                .setShareType(0)
                                .setAddChannel(true)
                                .hasMeiTu(false)
                                .build();

                // A delegate instance is obtained and shown on every call. The share result goes
                // to ShareResultCallBackImp, not to the page.
                ShareSocialWindowDelegate.getShareSocialInstance(activity, view, param,
                        new ShareClickListenerImp(new ShareResultCallBackImp())).show();
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "openShare";
    }

}
