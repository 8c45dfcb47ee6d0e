package com.lanvitor.android.webview.component;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.BrowseImageItem;
import com.lanvitor.android.webview.bean.CutImageItem;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultBrowseImageItem;
import com.lanvitor.android.webview.bean.ResultCutImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;

/**
 * The app's picture work for the pages: pick, browse and cut pictures.
 */
public interface ImageComponent {

    void onPickPic(Tower<PickImageItem, ResultPickImageItem> data);

    void onBrowsePics(Tower<BrowseImageItem, ResultBrowseImageItem> data);

    void onCutImage(Tower<CutImageItem, ResultCutImageItem> data);
}
