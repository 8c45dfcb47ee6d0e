/*
 * Answers the openCarPicManage bridge call by reading carId, type and allowUploadVideo from the
 * page. It derives a jump type from type and passes all of these to
 * FCWebViewRouterUtil.toCarPhotoManagerPage with the held activity.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

public class OpenCarPicManageBridgeImpl implements LogicBridge {

  private final FCBaseActivity activity;

  public OpenCarPicManageBridgeImpl(FCBaseActivity activity) {
    this.activity = activity;
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        Map<Object, Object> map = tower.getData();
        String carId = (String) map.get("carId");
        String type = (String) map.get("type");
        // All three values must be Strings or absent; any other type throws ClassCastException.
        String allowUploadVideo = (String) map.get("allowUploadVideo");
        int carJumpType;
        // "1" gives 0, "2" gives 1, and anything else, null included, gives 2; TextUtils.equals
        // accepts null, so a missing type does not throw.
        if (TextUtils.equals("1", type)) {
          carJumpType = 0;
        } else if (TextUtils.equals("2", type)) {
          carJumpType = 1;
        } else {
          carJumpType = 2;
        }
        FCWebViewRouterUtil.toCarPhotoManagerPage(activity, carId, type, allowUploadVideo, carJumpType);
      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "openCarPicManage";
  }
}
