/*
 * Callback receiving a list of model prices on success, or a bare failure.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import com.lanvitor.fengche.lib.price.model.detail.ModelPrice;

import java.util.List;

public interface IModelPrice {
    void onSuccess(List<ModelPrice> modelPrice);

    void onFailed();
}
