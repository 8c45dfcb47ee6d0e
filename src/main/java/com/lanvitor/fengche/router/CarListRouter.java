/*
 * Opens CarSourceTypeActivity in one of several list modes. DetailCarList parses a JSON string of
 * route parameters, and whether a "field" key is present decides which keys fill the intent. With
 * it, report-style keys are used (id, dimension, dates, filter params, shopCode); without it,
 * store, seller and begin/end keys are used. Both paths choose the list type through isOnSaleType.
 * UnMatchedCarList opens the same screen with othertype 1 and a series value for cars not yet
 * matched.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.fcwebviewlibrary.utils.FCWebViewStringsUtil;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import java.util.Map;

/**
 * 车辆列表相关路由
 */
public class CarListRouter {

    /**
     * 进入详情车辆列表，车辆类型选择和车列表都在 CarSourceTypeActivity 中
     */
    public static class DetailCarList {
        public static void goCarList(Context context, String params) {

            Map<Object, Object> param;
            try {
                Gson gson = new Gson();
                // Gson reads JSON numbers inside a Map<Object, Object> as Double, which is why
                // numeric values below are parsed as floats and rounded.
                param = gson.fromJson(params, new TypeToken<Map<Object, Object>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                return;
            }

            // A non-empty "field" selects the report-style branch; otherwise the store-based
            // branch below runs.
            String field = FCWebViewStringsUtil.objectToString(param.get("field"));
            if (!TextUtils.isEmpty(field)) {
                String id = FCWebViewStringsUtil.objectToString(param.get("id"));
                String dimension = FCWebViewStringsUtil.objectToString(param.get("dimension"));
                String startDate = FCWebViewStringsUtil.objectToString(param.get("startDate"));
                String endDate = FCWebViewStringsUtil.objectToString(param.get("endDate"));
                String filterParams = FCWebViewStringsUtil.objectToString(param.get("params"));
                String isFromAssess = FCWebViewStringsUtil.objectToString(param.get("isFromAssess"));
                String type = FCWebViewStringsUtil.objectToString(param.get("type"));
                String shopCode = FCWebViewStringsUtil.objectToString(param.get("shopCode"));

                String source = FCWebViewStringsUtil.objectToString(param.get("source"));

                Intent intent = new Intent(context, CarSourceTypeActivity.class);

                // In this branch shopCode serves as store_id and is also sent again under its own
                // key.
                intent.putExtra("store_id", shopCode);
                intent.putExtra("othertype", 0);
                intent.putExtra("isFromCarSourceType", false);

                // Type 5 gives the on-sale list "zaishouAndUp"; any other or missing type gives
                // "assess".
                if (!isOnSaleType(type)) {
                    intent.putExtra("list_type", "assess");
                }else {
                    intent.putExtra("list_type", "zaishouAndUp");
                }

                intent.putExtra("id", id);
                intent.putExtra("dimension", dimension);
                intent.putExtra("field", field);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("params", filterParams);
                // Numeric text is rounded to an int, so "1.0" becomes 1; empty or non-numeric text
                // becomes -1.
                intent.putExtra("isFromAssess",
                        StringUtils.isNumber(isFromAssess) ? Math.round(Float.parseFloat(isFromAssess)) : -1);
                intent.putExtra("type",
                        StringUtils.isNumber(type) ? Math.round(Float.parseFloat(type)) : -1);

                intent.putExtra("shopCode", shopCode);

                // A missing source is sent as an empty string, so this extra is never null.
                intent.putExtra("source", TextUtils.isEmpty(source)?"":source);

                context.startActivity(intent);

            } else {
                String store = FCWebViewStringsUtil.objectToString(param.get("store"));
                String seller = FCWebViewStringsUtil.objectToString(param.get("seller"));
                String begin = FCWebViewStringsUtil.objectToString(param.get("begin"));
                String end = FCWebViewStringsUtil.objectToString(param.get("end"));
                String type = FCWebViewStringsUtil.objectToString(param.get("type"));
                String isFromAssess = FCWebViewStringsUtil.objectToString(param.get("isFromAssess"));
                String source = FCWebViewStringsUtil.objectToString(param.get("source"));

                Intent intent = new Intent(context, CarSourceTypeActivity.class);

                // Here the store value fills both store_id and store.
                intent.putExtra("store_id", store);
                intent.putExtra("othertype", 0);
                intent.putExtra("store", store);
                // Seller becomes an empty string when missing; begin and end are passed as given.
                intent.putExtra("seller", TextUtils.isEmpty(seller)?"":seller);
                intent.putExtra("begin", begin);
                intent.putExtra("end", end);
                intent.putExtra("isFromAssess",
                        StringUtils.isNumber(isFromAssess) ? Math.round(Float.parseFloat(isFromAssess)) : -1);
                intent.putExtra("type",
                        StringUtils.isNumber(type) ? Math.round(Float.parseFloat(type)) : -1);

                if (!isOnSaleType(type)) {
                    intent.putExtra("list_type", "assess");
                }else {
                    intent.putExtra("list_type", "zaishouAndUp");
                }

                intent.putExtra("source", TextUtils.isEmpty(source)?"":source);

                // Both branches send isFromCarSourceType false and othertype 0.
                intent.putExtra("isFromCarSourceType", false);

                context.startActivity(intent);
            }
        }
    }

    /**
     * 进入未匹配车源列表
     */
    public static class UnMatchedCarList {
        /**
         * Always opens the on-sale list with othertype 1; customerName is passed under the
         * "series" key.
         */
        public static void openRouterMethod(Context context, String storeId, String customerName) {
            Intent intent = new Intent(context, CarSourceTypeActivity.class);
            intent.putExtra("list_type", "zaishouAndUp");
            intent.putExtra("store_id", storeId);
            intent.putExtra("othertype", 1);
            intent.putExtra("series", customerName);
            intent.putExtra("isFromCarSourceType", false);
            context.startActivity(intent);
        }
    }

    /**
     * Type 5 lists on-sale cars, whether it comes as the text "5" or as a number such as 5.0.
     */
    private static boolean isOnSaleType(String type) {
        // Null and non-numeric text fail both tests and so return false.
        return TextUtils.equals("5", type) || (StringUtils.isNumber(type) && Float.parseFloat(type) == 5f);
    }
}
