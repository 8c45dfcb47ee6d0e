/*
 * Filters an assessment-result dictionary list, dropping every entry whose code equals the
 * carlib_assess_result_buy_code string resource while keeping the other entries in their order.
 */
package com.lanvitor.fengche.lib.car.util;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.car.R;

import java.util.ArrayList;
import java.util.List;

public class AssessResultUtil {

    public static List<DictModel> getFinalResults(Context context, List<DictModel> originalList) {
        if (originalList == null) {
            // Null input yields an empty mutable list rather than null, so callers can iterate
            // without a check.
            return new ArrayList<>();
        }

        List<DictModel> resultList = new ArrayList<>();
        for (DictModel model : originalList) {
            // The resource string is read again for each entry.
            if (!TextUtils.equals(model.getCode(),
                    context.getResources().getString(R.string.carlib_assess_result_buy_code))) {
                resultList.add(model);
            }
        }

        return resultList;
    }
}
