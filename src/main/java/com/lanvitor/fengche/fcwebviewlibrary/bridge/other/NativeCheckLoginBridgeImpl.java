/*
 * Answers the nativeCheckLogin bridge call by posting a NativeCheckLoginEvent that carries the
 * page's code value on the default EventBus, where any registered subscriber receives it; the
 * bridge keeps no state of its own.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.eventlibrary.NativeCheckLoginEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class NativeCheckLoginBridgeImpl implements LogicBridge {

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        // code must be a String or absent; an absent key posts an event holding null.
        String code = (String) tower.getData().get("code");
        EventBus.getDefault().post(new NativeCheckLoginEvent(code));
      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "nativeCheckLogin";
  }
}
