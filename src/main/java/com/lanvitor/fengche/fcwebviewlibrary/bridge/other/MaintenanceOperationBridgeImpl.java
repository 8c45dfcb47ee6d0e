/*
 * Answers the MaintenanceOperationBridge call by turning the page's status into two flags and
 * opening the operation window through FCWebViewRouterUtil.showH5OperationWindow with the carId
 * and orderId. toIntOrDefault parses the status loosely, so the page may send it as a number or as
 * text. The status picks which of the relieve and query options the window offers.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

public class MaintenanceOperationBridgeImpl implements LogicBridge {

  /**
   * Status codes the page may send; UPKEEP_SHARE and any unknown value reach the default branch,
   * which leaves both flags false.
   */
  public static final int UPKEEP_RELIEVE = 0; //解除踪迹
  public static final int UPKEEP_RELIEVE_REQUERY = 1; //解除查询
  public static final int UPKEEP_REQUERY = 2; //查询
  public static final int UPKEEP_SHARE = 3; //分享

  public static final String ENTRY_TYPE_FROM_CAR_ID = "carId";
  public static final String ENTRY_TYPE_FROM_CAR_DETAIL = "carDetail"; //从详情进入
  public static final String ENTRY_TYPE_FROM_ORDER_ID = "orderId";
  public static final String ENTRY_TYPE_FROM_WORKBENCH = "workbench"; //从工作台进入

  private final FCBaseActivity activity;

  public MaintenanceOperationBridgeImpl(FCBaseActivity activity) {
    this.activity = activity;
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {
      @Override public void call(Tower<Map<Object, Object>, Object> tower) {
        Map<Object, Object> map = tower.getData();
        // A missing, blank or unparsable status counts as UPKEEP_RELIEVE, so the window then
        // offers the relieve option only.
        int status = toIntOrDefault(map.get("status"), UPKEEP_RELIEVE);
        String carId = (String) map.get("carId");
        String orderId = (String) map.get("orderId");
        boolean showRelieve = false;
        boolean showQuery = false;

        // Example: status 0 sets only showRelieve, status 1 sets both flags, status 2 sets only
        // showQuery, and status 3 sets neither.
        switch (status) {
          case UPKEEP_RELIEVE:
            showRelieve = true;
            break;
          case UPKEEP_RELIEVE_REQUERY:
            showRelieve = true;
            showQuery = true;
            break;
          case UPKEEP_REQUERY:
            showQuery = true;
            break;
          default:
            showRelieve = false;
            break;
        }
        FCWebViewRouterUtil.showH5OperationWindow(activity, carId, orderId, showQuery, showRelieve);
      }
    };
  }

  /**
   * Tries an integer parse first, then a double parse truncated toward zero, logging each failure;
   * for example "2" gives 2, "2.9" fails the integer parse and gives 2, and "abc" fails both and
   * gives defaultValue.
   */
  private int toIntOrDefault(Object obj, int defaultValue) {
    if (obj == null) return defaultValue;
    // Whitespace-only text returns the default before any parse is tried.
    if ("".equals(obj.toString().trim())) return defaultValue;
    try {
      return Integer.valueOf(obj.toString());
    } catch (Exception e) {
      Logger.e(e.getMessage());
      try {
        return Double.valueOf(obj.toString()).intValue();
      } catch (Exception e1) {
        Logger.e(e.getMessage());
      }

      return defaultValue;
    }
  }

  @NonNull @Override public String nameOfBridge() {
    return "MaintenanceOperationBridge";
  }
}
