/*
 * Declares four integer button codes and a one-method click callback taking an int.
 */
package com.lanvitor.cardetail.view.interf;

public interface BottomViewInterface {
    int BUTTON_SENDMSG = 1;
    int BUTTON_COLLECTION = 2;
    int BUTTON_CALL = 3;
    int BUTTON_BUY = 4;

    interface OnClickLister {
        void onClick(int type);
    }
}
