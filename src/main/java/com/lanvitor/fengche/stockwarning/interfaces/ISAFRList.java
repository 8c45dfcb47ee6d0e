/*
 * Callback pair for a request that returns a list of AppraiserData or fails without details.
 */
package com.lanvitor.fengche.stockwarning.interfaces;

import com.lanvitor.fengche.stockwarning.model.AppraiserData;

import java.util.List;

public interface ISAFRList {
    void onSuccess(List<AppraiserData> data);

    void onFailed();
}
