/*
 * Carries a type string, a remark and an OrderOperationDialog operation type in public fields. The
 * constructor takes the dialog type as its last argument.
 */
package com.lanvitor.fengche.event.order;

import com.lanvitor.fengche.widget.OrderOperationDialog;

public class SureCancelOrReturnOrderEvent {
    public String mTypeStr;
    public String mRemark;
    public OrderOperationDialog.OperationType mDialogType;

    public SureCancelOrReturnOrderEvent(String typeStr, String remark,OrderOperationDialog.OperationType type) {
        this.mTypeStr = typeStr;
        this.mRemark = remark;
        this.mDialogType=type;
    }
}
