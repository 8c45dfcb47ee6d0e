/*
 * Pairs an OperationType, which supplies the label and icon resource ids, with an optional click
 * listener; getName and getImg forward to the type.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

/**
 * 点击操作的内容
 */
public class Operation {
    private OperationType type;
    private OnItemClickListener listener;

    public Operation(OperationType type) {
        this.type = type;
    }

    public int getName() {
        return type.getName();
    }

    public int getImg() {
        return type.getImg();
    }

    public OperationType getType() {
        return type;
    }

    public void setOnItemclickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.listener;
    }

    /**
     * The listener receives the Operation itself, so one shared listener can branch on getType().
     */
    public interface OnItemClickListener {
        void onItemClick(Operation op);
    }
}
