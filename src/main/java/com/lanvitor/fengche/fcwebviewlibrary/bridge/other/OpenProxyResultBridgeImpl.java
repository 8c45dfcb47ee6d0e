/*
 * Answers the openProxyResult bridge call by reloading the held BasicWebViewFragment. Whatever
 * data the page sends is ignored, so any call simply refreshes the current page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;

import java.util.Map;

public class OpenProxyResultBridgeImpl implements LogicBridge {

  private final BasicWebViewFragment fragment;

  public OpenProxyResultBridgeImpl(BasicWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        fragment.reload();
      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "openProxyResult";
  }
}
