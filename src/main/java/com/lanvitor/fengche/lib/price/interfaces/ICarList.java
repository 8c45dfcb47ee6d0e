/*
 * Result callbacks for the car list screen: four success methods, each taking a different source's
 * result, plus error, empty-message, dialog, swipe and loading-progress hooks.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import com.lanvitor.fengche.lib.price.model.carlist.Che168VO;
import com.lanvitor.fengche.lib.price.model.carlist.FourSCarPrice;
import com.lanvitor.fengche.lib.price.model.carlist.OwnerCarPrice;
import com.lanvitor.fengche.lib.price.model.carlist.SellCarListBean;

import java.util.List;

/**
 * 车辆列表
 */

public interface ICarList {


    void onChe168Success(Che168VO che168VO);

    void on4SSuccess(List<FourSCarPrice> fourSCarPrices);

    void onOwnerSuccess(List<OwnerCarPrice> ownerCarPrices);

    void onSellSuccess(SellCarListBean sellCarListBean);

    void showError();

    void hideDialog();

    void hideSwip();

    void hideLoadingProg(int from);

    void showCarEmpty(String errMsg);
}
