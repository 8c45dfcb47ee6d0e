package com.lanvitor.android.sdk.fcadapter.item;

/** An item of an FCMultiItemAdapter: its view type picks its layout. */
public interface MultiItem {
    int getItemType();
}
