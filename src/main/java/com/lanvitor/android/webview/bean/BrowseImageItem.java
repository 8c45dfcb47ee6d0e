package com.lanvitor.android.webview.bean;

import java.util.ArrayList;

/**
 * BrowsePicBridge payload: the pictures, which one to show first, whether they may be deleted.
 */
public class BrowseImageItem extends PayloadItem {

    private ArrayList<String> pics;
    private int index;
    private boolean deleteEnable;

    public BrowseImageItem(ArrayList<String> pics, int index, boolean enableDelete) {
        this.pics = pics;
        this.index = index;
        this.deleteEnable = enableDelete;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public int getIndex() {
        return index;
    }

    public boolean isDeleteEnable() {
        return deleteEnable;
    }
}
