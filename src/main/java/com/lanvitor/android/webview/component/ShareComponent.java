package com.lanvitor.android.webview.component;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.ShareAdapterItem;
import com.lanvitor.android.webview.bean.ShareBeautyItem;
import com.lanvitor.android.webview.bean.ShareLinkItem;
import com.lanvitor.android.webview.bean.ShareMultiImageItem;
import com.lanvitor.android.webview.bean.ShareParams;
import com.lanvitor.android.webview.bean.SharePicItem;
import com.lanvitor.android.webview.bean.ShareTextItem;

/**
 * The app's sharing for the pages: share right away to a platform, or set what the page's share
 * button shares.
 */
public interface ShareComponent {

    void onSharePicImmediately(int platform, SharePicItem data);

    void onShareTextImmediately(int platform, ShareTextItem data);

    void onShareLinkImmediately(int platform, ShareLinkItem data);

    void onShareBeautyImmediately(int platform, ShareBeautyItem data);

    void onShareMultiImageImmediately(int platform, ShareMultiImageItem data);

    void onSetShareParams(Tower<ShareParams, ShareAdapterItem> data);
}
