/*
 * Answers the openWeiDian bridge call by choosing one of three destinations from the page's title
 * and carId. It either routes to the native car detail page or opens SCCTowerActivity with the
 * given url. The held activity is both the context and the starter, and it receives any result
 * under REQ_CODE_GET_WEBVC_DATA.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

public class OpenWeiDianBridgeImpl implements LogicBridge {

  /**
   * Request code used with startActivityForResult below, so the activity's result handling can
   * tell this launch apart.
   */
  public static final int REQ_CODE_GET_WEBVC_DATA = 3;

  private final FCBaseActivity activity;

  public OpenWeiDianBridgeImpl(FCBaseActivity activity) {
    this.activity = activity;
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        Map<Object, Object> m = tower.getData();
        String title = (String) m.get("title");
        String carId = (String) m.get("carId");
        String url = (String) m.get("url");

        // A title equal to the fixed car-detail title goes to the native car detail page and
        // ignores url. This check comes first, so it wins even when carId is empty.
        if (TextUtils.equals("车辆详情", title)) {
          FCWebViewRouterUtil.toDfcCarDetail(activity, carId);
        } else if (TextUtils.isEmpty(carId)) {
          Intent intent = new Intent(activity, SCCTowerActivity.class);
          intent.putExtra("title", title);
          intent.putExtra("url", url);
          activity.startActivityForResult(intent, REQ_CODE_GET_WEBVC_DATA);
        } else {
          Intent intent = new Intent(activity, SCCTowerActivity.class);
          intent.putExtra("title", title);
          intent.putExtra("url", url);
          intent.putExtra("car_id", carId);
          activity.startActivity(intent);
        }
      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "openWeiDian";
  }
}
