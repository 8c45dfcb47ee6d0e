/*
 * Opens the car-source list by converting optional search JSON into a HashMap stored as
 * "filter_params" in a bundle, then starting CarMarketFilterActivity with that bundle. The bundle
 * extra key must match the one the activity reads.
 */
package com.lanvitor.newsourcecar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.newsourcecar.utils.JsonUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CarSourceRouteConfig {

    public static void openCarSourceList(Context context, String searchParamJson, Integer showAddress) {
        Bundle b = new Bundle();
        // With null or invalid JSON the activity still opens, with an empty bundle; a parse error
        // is only printed.
        if (searchParamJson != null)
            try {
                b.putSerializable(
                        "filter_params",
                        (HashMap) JsonUtils.jsonObject2Map(new JSONObject(searchParamJson)));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        Intent mIntent = new Intent(context, CarMarketFilterActivity.class);
        mIntent.putExtra("search_car_data_bundle_*&^%", b);
        context.startActivity(mIntent);
    }
}
