/*
 * Answers the openUnMatchedCar bridge call by reading store and series as text and passing them,
 * with the held activity, to FCWebViewRouterUtil.toUnMatchedCarList.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

public class OpenUnMatchedCarBridgeImpl implements LogicBridge {

  private final FCBaseActivity activity;

  public OpenUnMatchedCarBridgeImpl(FCBaseActivity activity) {
    this.activity = activity;
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        Map<Object, Object> map = tower.getData();
        // String.valueOf accepts a value of any type through its toString, and turns an absent key
        // into the text "null" rather than null.
        String userStoreJson = String.valueOf(map.get("store"));
        String series = String.valueOf(map.get("series"));

        FCWebViewRouterUtil.toUnMatchedCarList(activity, userStoreJson, series);
      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "openUnMatchedCar";
  }
}
