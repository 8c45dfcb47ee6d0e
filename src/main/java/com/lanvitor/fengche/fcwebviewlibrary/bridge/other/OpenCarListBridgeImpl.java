/*
 * Answers the openCarList bridge call by handing the page's whole data map, unchanged, to
 * FCWebViewRouterUtil.toDfcCarList with the held activity. Any reading of the individual keys
 * happens in the router, not here.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

public class OpenCarListBridgeImpl implements LogicBridge {

  private final FCBaseActivity activity;

  public OpenCarListBridgeImpl(FCBaseActivity activity) {
    this.activity = activity;
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        Map<Object, Object> map = tower.getData();

        FCWebViewRouterUtil.toDfcCarList(activity,map);

      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "openCarList";
  }
}
