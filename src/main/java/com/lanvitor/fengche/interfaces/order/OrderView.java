/*
 * View side of the picture upload flow: it receives per-index progress, success and failure
 * reports, plus navigation and dialog requests.
 */
package com.lanvitor.fengche.interfaces.order;

import android.app.Dialog;

public interface OrderView{
    void jumpPhotoSortActivity();
    void showAddCarPicDialog(Dialog dialog);

    /**
     * The presenter passes its integer upload progress here.
     */
    void updateWhileProcessing(int index , double progress);

    void updateAfterUploadSuccess(int index);

    void updateAfterUploadFail(int index);
}
