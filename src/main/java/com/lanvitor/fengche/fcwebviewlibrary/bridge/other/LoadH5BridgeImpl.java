/*
 * Answers the web page's loadH5 bridge call by opening SCCTowerActivity with the title and url the
 * page sent. The bridge framework finds this handler by the name nameOfBridge returns, then runs
 * the callback with the page's data map. The held activity is both the Intent's context and the
 * one that starts it.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

public class LoadH5BridgeImpl implements LogicBridge {

  public static final int REQ_CODE_GET_WEBVC_DATA = 3;

  private final FCBaseActivity activity;

  public LoadH5BridgeImpl(FCBaseActivity activity) {
    this.activity = activity;
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        Map<Object, Object> map = tower.getData();
        // Both values must be Strings or absent; any other type throws ClassCastException here,
        // and an absent key puts a null extra.
        String title = (String) map.get("title");
        String url = (String) map.get("url");
        Intent intent = new Intent(activity, SCCTowerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "loadH5";
  }
}
