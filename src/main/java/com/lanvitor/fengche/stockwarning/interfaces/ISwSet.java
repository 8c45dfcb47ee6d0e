/*
 * Callbacks for saving settings, which returns a message on success, and for fetching a
 * SwSetConfig.
 */
package com.lanvitor.fengche.stockwarning.interfaces;

import com.lanvitor.fengche.stockwarning.model.SwSetConfig;

public interface ISwSet {
    void onSaveSuccess(String msg);

    void onSaveFailed();

    void onGetSuccess(SwSetConfig config);

    void onGetFailed();
}
