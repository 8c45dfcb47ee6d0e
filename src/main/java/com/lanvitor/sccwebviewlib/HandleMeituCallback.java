/*
 * A single-method callback that receives a ShareCarModel as previousModel.
 */
package com.lanvitor.sccwebviewlib;

import com.lanvitor.sccwebviewlib.model.ShareCarModel;

public interface HandleMeituCallback {
    void onHandle(ShareCarModel previousModel);
}
