package com.lanvitor.android.webview.bean;

/**
 * H5ShareBridge answer.
 */
public class ShareAdapterItem {
}
