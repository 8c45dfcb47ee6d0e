package com.lanvitor.android.webview.component;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.ResultGPSItem;

/**
 * The app's other services for the pages: where the device is.
 */
public interface OtherComponent {

    void getGPS(Tower<Void, ResultGPSItem> data);
}
