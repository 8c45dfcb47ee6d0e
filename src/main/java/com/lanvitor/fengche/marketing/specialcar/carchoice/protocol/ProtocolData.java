/*
 * Builds the router URI that opens the React Native brand picker. Brand items are wrapped in
 * RNCarBrandProps with a fixed route, history key and selection count of 5, serialised to JSON,
 * percent-encoded and appended as the props query value.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.protocol;

import android.net.Uri;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.RNBrand;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.RNBrandSignalFormat;

import java.util.ArrayList;
import java.util.List;

public class ProtocolData {
    public static final String BASE_OPEN_CAR_BRAND = "dfc://open/reactnative?module=RNCarBrandSelect&props=";

    /**
     * 获取品牌选择路由协议
     */
    public static String getCarBrandRouterProtocol(RNBrandSignalFormat signalData){
        RNCarBrandProps props = new RNCarBrandProps("/CarSeries", generateBrandItems(signalData),
            "specialCarHistoryKey", 5);
        // Encoding keeps JSON characters such as braces and quotes from breaking the query string.
        String routerProperties = Uri.encode(SingleInstanceUtils.getGsonInstance().toJson(props));
        return BASE_OPEN_CAR_BRAND + routerProperties;
    }


    /**
     * 生成品牌选择需要的数据
     */
    public static List<RNBrand> generateBrandItems(RNBrandSignalFormat signalData){
        List<RNBrand> brands = new ArrayList<>();
        // Missing signal data or items yield an empty list, so the props always carry a non-null
        // items list.
        if (null == signalData || null == signalData.items) {
            return brands;
        }
        brands = signalData.items;
        return brands;
    }
}
