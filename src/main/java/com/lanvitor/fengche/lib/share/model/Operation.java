/*
 * Wraps one OperationType with an optional click listener so a list row can show the type's label
 * and icon and report a tap back through onItemClick.
 */
package com.lanvitor.fengche.lib.share.model;

import com.lanvitor.fengche.lib.share.common.OperationType;

/**
 * 操作项
 */
public class Operation {
    private OperationType mType;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The listener stays null until setOnItemclickListener supplies one.
     */
    public Operation(OperationType type) {
        this(type, null);
    }

    public Operation(OperationType type, OnItemClickListener onItemClickListener) {
        this.mType = type;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Delegates to the type, so mType must be non-null.
     */
    public int getName() {
        return mType.getName();
    }

    public int getImg() {
        return mType.getImg();
    }

    public OperationType getType() {
        return mType;
    }

    public void setOnItemclickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Operation operation);
    }
}
