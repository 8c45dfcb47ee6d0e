/*
 * Collects the current required-field settings held by RequireController into a map of boolean
 * flags and hands that map back through the router callback registered under requestCode. Each
 * entry pairs a fixed string key with the matching getter on the RequireControllerModel. The
 * receiver looks flags up by those exact keys.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.model.RequireControllerModel;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;

import java.util.HashMap;
import java.util.Map;

public class RequireSettingConfigRouter {
    public static void getRequireSettingConfigs(Context context, int requestCode){
        // The model is read once per call, so the map reflects the settings as they stand at this
        // moment.
        RequireControllerModel requireControllerModel = RequireController.getRequireControllerModel();
        // Keys are plain string literals; a receiver that misspells one gets null from the map
        // rather than false.
        Map<String, Object> conMap  = new HashMap<>();
        conMap.put("customer_budget", requireControllerModel.isCustomer_budget());
        conMap.put("customer_brandSeries", requireControllerModel.isCustomer_brandSeries());
        conMap.put("car_vin", requireControllerModel.isCar_vin());
        conMap.put("assess_vin", requireControllerModel.isAssess_vin());
        conMap.put("follow_visit", requireControllerModel.isFollow_visit());
        conMap.put("assess_buy_price", requireControllerModel.isAssess_buy_price());
        conMap.put("assess_color", requireControllerModel.isAssess_color());
        conMap.put("assess_estimate_fix_price", requireControllerModel.isAssess_estimate_fix_price());
        conMap.put("assess_interior_color", requireControllerModel.isAssess_interior_color());
        conMap.put("assess_keys", requireControllerModel.isAssess_keys());
        conMap.put("assess_plate_number", requireControllerModel.isAssess_plate_number());
        conMap.put("assess_production_date", requireControllerModel.isAssess_production_date());
        conMap.put("assess_remark", requireControllerModel.isAssess_remark());
        conMap.put("assess_seller_name", requireControllerModel.isAssess_seller_name());
        conMap.put("assess_phone", requireControllerModel.isAssess_phone());
        conMap.put("pay", requireControllerModel.isPay());
        conMap.put("payee", requireControllerModel.isPayee());
        conMap.put("bank_card_number", requireControllerModel.isBank_card_number());

        // The callback fires only after all eighteen keys are filled, so the receiver always sees
        // the complete set in one map.
        Router.invokeCallback(requestCode, conMap);
    }
}
