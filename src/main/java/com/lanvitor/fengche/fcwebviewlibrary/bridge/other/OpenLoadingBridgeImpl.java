/*
 * Answers the openLoading bridge call by posting a new LoadingOpenEvent on the default EventBus.
 * Whatever data the page sends is ignored.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.eventlibrary.webview.LoadingOpenEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class OpenLoadingBridgeImpl implements LogicBridge {

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        EventBus.getDefault().post(new LoadingOpenEvent());
      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "openLoading";
  }
}
