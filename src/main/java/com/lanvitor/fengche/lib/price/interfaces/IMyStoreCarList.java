/*
 * Callbacks for the on-sale store car list: one MyStoreCarPriceBean success plus error, empty,
 * dialog, swipe and loading-progress hooks.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import com.lanvitor.fengche.lib.price.model.carlist.MyStoreCarPriceBean;

/**
 * 在售车源
 */

public interface IMyStoreCarList {
    void onMyStoreSuccess(MyStoreCarPriceBean myStoreCarPriceBean);

    void showError();

    void hideDialog();

    void hideSwip();

    void showCarEmpty();

    void hideLoadingProg(int from);
}
