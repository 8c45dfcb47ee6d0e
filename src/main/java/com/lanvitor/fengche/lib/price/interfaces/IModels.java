/*
 * Adds loading-dialog show and hide hooks to the model-match result callbacks.
 */
package com.lanvitor.fengche.lib.price.interfaces;

/**
 * 车型
 */

public interface IModels extends IModelsBase {

    void showLoadingDialog();

    void hideLoadingDialog();

}
