/*
 * Answers the loadUserInfo bridge call by passing the page's userId to
 * FCWebViewRouterUtil.toCustomerDetail, with the held activity as the context to route from.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

public class LoadUserInfoBridgeImpl implements LogicBridge {

  private final FCBaseActivity activity;

  public LoadUserInfoBridgeImpl(FCBaseActivity activity) {
    this.activity = activity;
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        // The userId value must be a String or absent; any other type throws ClassCastException,
        // and an absent key passes null on to the router.
        String id = (String) tower.getData().get("userId");
        FCWebViewRouterUtil.toCustomerDetail(activity, id);
      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "loadUserInfo";
  }
}
