/*
 * Callbacks for a CarData list load, a config check that reports a type and its validity, and taps
 * on list items.
 */
package com.lanvitor.fengche.stockwarning.interfaces;

import com.lanvitor.fengche.stockwarning.model.CarData;

public interface ISwList {
    void onSuccess(CarData carData);

    void onFailed();

    void onConfigSuccess(int type, boolean isValid);

    void viewItemClick(CarData.ItemsBean item,int bottomListType,int carColumnType);

    void onConfigFailed();
}
