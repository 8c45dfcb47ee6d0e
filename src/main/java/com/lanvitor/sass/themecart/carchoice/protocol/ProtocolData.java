/*
 * Builds the router URI that opens the React Native car brand selector: the props object is turned
 * into JSON with the shared Gson instance, percent-encoded with Uri.encode and appended after the
 * props= key of the base URI.
 */
package com.lanvitor.sass.themecart.carchoice.protocol;

import android.net.Uri;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.sass.themecart.model.carchoice.RNBrand;
import com.lanvitor.sass.themecart.model.carchoice.RNBrandSignalFormat;

import java.util.ArrayList;
import java.util.List;

public class ProtocolData {

    public static final String BASE_OPEN_CAR_BRAND = "dfc://open/reactnative?module=RNCarBrandSelect&props=";

    public static String getCarBrandRouterProtocol(RNBrandSignalFormat rnBrandSignalFormat) {
        String params = SingleInstanceUtils.getGsonInstance().toJson(new RNCarBrandProps(
                "/CarSeries",
                generateBrandItems(rnBrandSignalFormat),
                "specialCarHistoryKey",
                5
        ));
        return BASE_OPEN_CAR_BRAND + Uri.encode(params);
    }

    /**
     * Never returns null: a null format or a null item list gives a new empty list, so the
     * serialized props carry an empty items array instead of none.
     */
    public static List<RNBrand> generateBrandItems(RNBrandSignalFormat rnBrandSignalFormat) {
        return ((rnBrandSignalFormat == null || rnBrandSignalFormat.items == null)
                ? new ArrayList<RNBrand>()
                : rnBrandSignalFormat.items);
    }
}
