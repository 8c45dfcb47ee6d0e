package com.lanvitor.android.jarvis.webview.bridge.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.lanvitor.android.jarvis.webview.bridge.model.MenuItem;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.operation.JarvisWebviewJokeyOperation;

import java.util.List;

/**
 * Shows the container's "more" menu. The refresh item (id 32767) reloads the page; a tap on one
 * of the page's own items is sent back to the page with the item's id.
 */
public class UIDelegate {

    private static final int ID_REFRESH = 32767;
    private static final String MORE_ITEM_CLICK = "moreItemClick";

    private final JarvisWebviewFragment mFragment;
    private AlertDialog mDialog;

    public interface LoadImageListener {
        void loadImage(ImageView imageView, String url);
    }

    public UIDelegate(JarvisWebviewFragment fragment) {
        mFragment = fragment;
    }

    public void onShowMoreLayout(final List<MenuItem> items, LoadImageListener listener) {
        Activity activity = mFragment.getActivity();
        if (activity == null || items == null || items.isEmpty()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            texts[i] = items.get(i).getText();
        }
        mDialog = new AlertDialog.Builder(activity).setItems(texts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MenuItem item = items.get(which);
                if (item.getId() == ID_REFRESH) {
                    mFragment.reload();
                } else {
                    JarvisWebviewJokeyOperation.sendJockey(MORE_ITEM_CLICK, String.valueOf(item.getId()));
                }
                dialog.dismiss();
            }
        }).create();
        mDialog.show();
    }
}
