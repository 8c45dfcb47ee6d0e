/*
 * Opens React Native screens by component name through the RNManager builder. openReactModule
 * sends three special names to dedicated activities and every other name to CarSourceRnActivity or
 * FCRNActivity. Before a generic open, the props JSON string is turned into nested Maps and Lists
 * by jsonObjectToMap, jsonArrayToList and convertJsonValue. The static pendingRequestCode is
 * shared state: each generic open overwrites it, and getRequestCode reads it back.
 */
package com.lanvitor.fengche.rnlibrary.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bugtags.library.Bugtags;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.fengche.rnlibrary.FCRNActivity;
import com.lanvitor.fengche.rnlibrary.activity.CarSourceRnActivity;
import com.lanvitor.fengche.ui.activity.AdjustPanRNActivity;
import com.lanvitor.fengche.ui.activity.report.ReportRNActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RNOpenRouter {

    /**
     * Marks that no request code is pending; getRequestCode returns this until a
     * DFCWXAccountManager open stores its callback id.
     */
    public static final int ROUTER_NO_REQUEST_CODE = -1;

    /**
     * 账号管理页面的 requestcode。
     */
    private static int pendingRequestCode = ROUTER_NO_REQUEST_CODE;

    public static int getRequestCode() {
        return pendingRequestCode;
    }

    /**
     * Report and putaway screens are started without a callback id, so their Router callback is
     * removed at once; weibao passes its id along. All three return before pendingRequestCode is
     * touched, so it keeps its previous value.
     */
    public static void openReactModule(Context context, int callBackId, String componentName, String props) {
        if (TextUtils.equals(componentName, "dfc_report")) {
            startReportActivity(context);
            Router.removeCallback(callBackId);
            return;
        }
        if (TextUtils.equals(componentName, "dfc_weibao")) {
            startWeibaoActivity(context, componentName, props, callBackId);
            return;
        }

        if (TextUtils.equals(componentName, "dfc_putaway")) {
            startPutawayActivity(context, componentName, props);
            Router.removeCallback(callBackId);
            return;
        }

        if (TextUtils.equals(componentName, "DFCWXAccountManager")) {

            //记录账号切换 requestcode
            pendingRequestCode = callBackId;

        } else {
            // Any other generic open clears the pending code, so getRequestCode reports an id only
            // when the most recent generic open was the account manager.
            pendingRequestCode = ROUTER_NO_REQUEST_CODE;
        }
        // Empty, null or malformed props fall back to this empty map; a parse error is printed and
        // the screen still opens. Example: {"a":[1,{"b":2}]} becomes a Map whose key a holds a
        // List of 1 and a Map {b=2}.
        Map<String, Object> property = new HashMap<>(2);
        if (!TextUtils.isEmpty(props)) {
            try {
                JSONObject json = new JSONObject(props);
                property = jsonObjectToMap(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if ("SCCCarSourceFilter".equals(componentName)) {
                RNManager.getInstance().setComponentName(componentName).setProps(property).setCallBackId(callBackId).startActivity(context, CarSourceRnActivity.newIntent(context));
            } else {
                RNManager.getInstance().setComponentName(componentName).setProps(property).setCallBackId(callBackId).startActivity(context, new Intent(context, FCRNActivity.class));
            }
        }catch (Exception e){
            // A failure while starting the activity is reported to Bugtags and not rethrown, and
            // the callback stays registered.
            Bugtags.sendException(e);
        }
    }

    /**
     * A null jsonObject yields an empty map, and a key whose value can't be read is skipped with a
     * printed trace. Values pass through convertJsonValue, so nesting recurses to any depth.
     */
    private static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) {
        Map<String, Object> ret = new HashMap<>();
        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    ret.put(key, convertJsonValue(jsonObject.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    private static List<Object> jsonArrayToList(JSONArray jsonArray) {
        List<Object> ret = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0, length = jsonArray.length(); i < length; i++) {
                try {
                    ret.add(convertJsonValue(jsonArray.get(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }


    /**
     * JSON objects and arrays become Map and List; strings, numbers, booleans and JSONObject.NULL
     * are returned as they are.
     */
    private static Object convertJsonValue(Object o) {
        if (o instanceof JSONObject) {
            return jsonObjectToMap((JSONObject) o);
        } else if (o instanceof JSONArray) {
            return jsonArrayToList((JSONArray) o);
        }
        return o;
    }

    /**
     * requestCode is the Router callback id. If props fail to parse or the start throws, that
     * callback is removed and no activity opens.
     */
    private static void startWeibaoActivity(Context context, String componentName, String props, int requestCode) {
        try {
            RNManager instance = RNManager.getInstance().setComponentName(componentName);
            if (!TextUtils.isEmpty(props)) {
                JSONObject json = new JSONObject(props);
                Map<String, Object> map = jsonObjectToMap(json);
                instance.setProps(map);
            } else {
                // Without props the screen opens at route /Home; org.json accepts this
                // single-quoted form.
                JSONObject json = new JSONObject("{'route':'/Home'}");
                Map<String, Object> map = jsonObjectToMap(json);
                instance.setProps(map);
            }
            instance.setCallBackId(requestCode).startActivity(context, AdjustPanRNActivity.newIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
            Router.removeCallback(requestCode);
        }
    }

    /**
     * Unlike weibao, no callback id is set here. Exceptions, such as those from malformed props,
     * are printed and no activity starts.
     */
    private static void startPutawayActivity(Context context, String componentName, String props) {
        try {
            RNManager instance = RNManager.getInstance().setComponentName(componentName);
            if (!TextUtils.isEmpty(props)) {
                JSONObject json = new JSONObject(props);
                Map<String, Object> map = jsonObjectToMap(json);
                instance.setProps(map);
            } else {
                // Default route used when props is empty.
                JSONObject json = new JSONObject("{'route':'/Main/HomePage'}");
                Map<String, Object> map = jsonObjectToMap(json);
                instance.setProps(map);
            }
            instance.startActivity(context, AdjustPanRNActivity.newIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always opens dfc_report with empty props; any props given to openReactModule are not used.
     */
    private static void startReportActivity(Context context) {
        Map<String, Object> property = new HashMap<>(2);
        RNManager.getInstance().setComponentName("dfc_report").setProps(property).startActivity(context, ReportRNActivity.newIntent(context));
    }
}
