package com.lanvitor.android.webview.ui;

import android.widget.ImageView;

import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.android.webview.bean.ShareAdapterItem;

import java.util.List;

/**
 * Shows the page's "more" menu and its share panel for a Tower page.
 */
public interface UIDelegate {

    void onShowMoreLayout(List<MenuItem> items, LoadImageListener listener);

    void onShowShareLayout(ShareAdapterItem item);

    interface LoadImageListener {
        void loadImage(ImageView imageView, String url);
    }
}
