/*
 * Callbacks for the evaluation step: success and failure pairs for price evaluation and VIN
 * lookup, a store result with no failure counterpart, and a model-year setter.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import com.lanvitor.fengche.lib.price.model.CarEvaluatePrice;
import com.lanvitor.fengche.lib.price.model.PriceLibCarModelData;
import com.lanvitor.fengche.lib.price.model.Store;

import java.util.List;

/**
 * 正在评估
 *
 */

public interface IMakePrice {
    void onSuccessEvaluatePrice(List<CarEvaluatePrice> carEvaluatePrices);

    void onFaiEvaluatePrice();

    void setModelYear(String modelYear);

    void onSuccessQueryVin(PriceLibCarModelData priceLibCarModelData);

    void onFailQueryVin();

    void onSuccessStore(Store store);
}
