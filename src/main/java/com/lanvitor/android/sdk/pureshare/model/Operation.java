package com.lanvitor.android.sdk.pureshare.model;

/**
 * 操作项: one share-window entry and what a tap on it runs.
 */
public class Operation {
    private ShareOperationType mType;
    private OnItemClickListener mOnItemClickListener;

    public Operation(ShareOperationType type, OnItemClickListener onItemClickListener) {
        this.mType = type;
        this.mOnItemClickListener = onItemClickListener;
    }

    public int getName() {
        return mType.getName();
    }

    public int getImg() {
        return mType.getImg();
    }

    public ShareOperationType getType() {
        return mType;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Operation operation);
    }
}
