/*
 * Turns a server JSON reply into a Response carrying a status, a success flag, a message, a count
 * and the raw data value. The model slot is left for callers to fill after they parse the data
 * themselves. fromJson is the only place that derives success. The setters let callers replace
 * message, data, model, count and totalNum afterwards. A null reply still yields a Response,
 * marked unsuccessful with a network-error message, so fromJson never returns null.
 */
package com.lanvitor.sdk.wallet.api;

import com.lanvitor.sdk.wallet.utils.JsonHelper;

import org.json.JSONObject;

public class Response {

  public static final String KEY_STATUS    = "status";
  public static final String KEY_MESSAGE   = "message";
  public static final String KEY_DATA      = "data";
  public static final String KEY_COUNT     = "count";
  public static final String KEY_RESULT_ID = "resultId";

  /**
   * Never set by fromJson, so it stays 0 unless setTotalNum is called.
   */
  private int totalNum;
  /**
   * Stays -1 when the reply is null or carries no readable status, so -1 means no status was read.
   */
  private int                 status   = -1;
  /**
   * Stays -1 when the count key is absent or null. A count that is present but not numeric becomes
   * 0 through optInt, which keeps that case distinct from a missing count.
   */
  private int                 count    = -1;
  private boolean             success;
  private String              message;
  private Object              data;
  private Object              model;

  @Override public String toString() {
    String resultStr = "";
    resultStr += "status: " + status + " count: " + count + " message: " + message
        + " success: " + success;
    if (data != null) {
      resultStr += " data: " + data.toString();
    } else {
      resultStr += " data: " + data;
    }

    if (model != null) {
      resultStr += " model: " + model.toString();
    } else {
      resultStr += " model: " + model;
    }
    return resultStr;
  }

  public static Response fromJson(JSONObject result) {
    Response r = new Response();

    if (result != null) {
      // A present resultId takes priority over status and counts as success only when it is 0. For
      // example, a reply with resultId 5 and status 200 is a failure.
      if (!result.isNull(KEY_RESULT_ID)) {
        r.status = result.optInt(KEY_RESULT_ID, -1);
        r.success = (r.status == 0);
      } else {
        r.status = result.optInt(KEY_STATUS, -1);
        // Without a resultId, both 200 and 0 count as success.
        r.success = (r.status == 200 || r.status == 0);
      }

      if (!result.isNull(KEY_COUNT)) {
        r.count = result.optInt(KEY_COUNT, 0);
      }

      // Each lookup passes the previous result as its default, so a value under error overrides
      // one under msg, which in turn overrides one under message.
      r.message = JsonHelper.optString(result, KEY_MESSAGE, "");
      r.message = JsonHelper.optString(result, "msg", r.message);
      r.message = JsonHelper.optString(result, "error", r.message);

      // Kept raw: it may be a JSONObject, a JSONArray, another value or null, and callers cast it
      // themselves.
      r.data = result.opt(KEY_DATA);
    } else {
      r.message = "网络异常";
    }
    return r;
  }

  public boolean hasMessage() {
    return message != null && message.length() > 0;
  }

  public boolean isSuccess() {
    return success;
  }

  public int getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public Object getData() {
    return data;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public Object getModel() {
    return model;
  }

  public void setModel(Object model) {
    this.model = model;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public int getTotalNum() {
    return totalNum;
  }

  public void setTotalNum(int totalNum) {
    this.totalNum = totalNum;
  }
}
