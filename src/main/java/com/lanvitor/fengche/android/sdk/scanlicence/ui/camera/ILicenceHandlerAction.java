package com.lanvitor.fengche.android.sdk.scanlicence.ui.camera;

import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;

/**
 * What a scanning page does with the messages LicenceImageHandler brings from the worker thread.
 */
public interface ILicenceHandlerAction {

    void showLoading();

    void cancelLoading();

    void showErrorInfo(String info);

    void handleResultData(RecognizeModel dataObject);
}
