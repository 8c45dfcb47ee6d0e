/*
 * Each constant holds a string resource id for its label and a drawable resource id for its icon,
 * which Operation.getName and getImg read. CANCEL and CANCEL_ORDER share one drawable but have
 * different labels.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

/**
 * 操作类型对应的文字和图标
 * 如果有新类型，可直接在此处添加
 */

public enum OperationType {
    CANCEL(
            R.string.operation_cancel,R.drawable.ordermodule_socialize_cancel_order
    ),
    EDIT(
            R.string.operation_edit,R.drawable.ordermodule_socialize_edit
    ),
    CANCEL_ORDER(
            R.string.operation_cancel_order,R.drawable.ordermodule_socialize_cancel_order
    ),
    SELL(
            R.string.operation_sell,R.drawable.ordermodule_socialize_sell
    ),
    TUI_CHE(
            R.string.operation_tuiche,R.drawable.ordermodule_socialize_tuiche
    ),
    UNDO_AUDIT(
            R.string.operation_upkeep_undo_audit,R.drawable.ordermodule_ic_undo_audit
    ),
    AUDIT_HISTORY(
            R.string.title_activity_audit_history,R.drawable.ordermodule_audit_hisotry
    );
    private final int img;
    private final int name;
    /**
     * The name id comes first and the image id second, matching the argument order in every
     * constant above.
     */
    OperationType(int name, int img) {
        this.name = name;
        this.img = img;
    }

    public int getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
