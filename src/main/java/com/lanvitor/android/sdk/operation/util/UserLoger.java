/*
 * Forwards statistics events to the StatLogCallBack registered in the SDK's default group, and
 * does nothing when the group or the callback is absent.
 */
package com.lanvitor.android.sdk.operation.util;

import android.content.Context;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.statlog.StatLogCallBack;

import java.util.HashMap;
import java.util.Map;

public class UserLoger {
  /**
   * A non-null label sends a map such as {typeId=share, shareUrl=x} for Logger(ctx, "share", "x").
   * A null label sends the event with a null map instead.
   */
  public static void Logger(Context context, String eventId, String label) {
    if (label != null) {
      Map<String, String> map = new HashMap<String, String>();
      map.put("typeId", eventId);
      map.put("shareUrl", label);
      if (Sdk.defaultGroup() != null && Sdk.defaultGroup().get(StatLogCallBack.class) != null) {
          Sdk.defaultGroup().get(StatLogCallBack.class).onLog(context, eventId, map);
      }
    } else {
      if (Sdk.defaultGroup() != null && Sdk.defaultGroup().get(StatLogCallBack.class) != null) {
          Sdk.defaultGroup().get(StatLogCallBack.class).onLog(context, eventId, null);
      }
    }
  }

  /**
   * Passes the caller's map through unchanged, including null.
   */
  public static void Logger(Context context, Map<String,String> map, String eventId) {
      if (Sdk.defaultGroup() != null && Sdk.defaultGroup().get(StatLogCallBack.class) != null) {
          Sdk.defaultGroup().get(StatLogCallBack.class).onLog(context, eventId, map);
      }
  }
}
