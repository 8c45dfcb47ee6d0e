/*
 * Wraps an OperationType so its name and image values can be read directly, and keeps an optional
 * click listener that the setter stores and the getter returns without this class ever calling it.
 */
package com.lanvitor.fengche.model.operation;

import com.lanvitor.fengche.common.OperationType;

public class Operation {
    private OperationType mType;
    private OnItemClickListener mOnItemClickListener;

    public Operation(OperationType type) {
        this.mType = type;
    }

    /**
     * Delegates to the wrapped type, so a null type given to the constructor makes this throw
     * NullPointerException.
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


    public void setOnItemclickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    // 点击接口
    public interface OnItemClickListener {
        void onItemClick(Operation operation);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
