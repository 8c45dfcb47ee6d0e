package com.lanvitor.android.webview.bean;

/**
 * CapturePicBridge payload: how many pictures to pick, from which number, where from, the picker kind.
 */
public class PickImageItem extends PayloadItem {

    private int maxPicCount;
    private int startNum;
    private String from;
    private String pickerType;

    public PickImageItem(int maxPicCount, int startNum, String type, String pickerType) {
        this.maxPicCount = maxPicCount;
        this.startNum = startNum;
        this.from = type;
        this.pickerType = pickerType;
    }

    public int getMaxPicCount() {
        return maxPicCount;
    }

    public int getStartNum() {
        return startNum;
    }

    public String getFrom() {
        return from;
    }

    public String getPickerType() {
        return pickerType;
    }
}
