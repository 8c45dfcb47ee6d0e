/*
 * Carries a type string, a remark and an OrderOperationDialog.OperationType in public fields; the
 * constructor takes them in type, remark, dialog-type order.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.event;

import com.lanvitor.fengche.sdk.fcorderlibrary.view.OrderOperationDialog;

public class SureCancelOrReturnOrderEvent {
    public String mTypeStr;
    public String mRemark;
    public OrderOperationDialog.OperationType mDialogType;

    public SureCancelOrReturnOrderEvent(String typestring, String remark, OrderOperationDialog.OperationType dialogtype) {
        this.mTypeStr = typestring;
        this.mDialogType = dialogtype;
        this.mRemark = remark;
    }
}
