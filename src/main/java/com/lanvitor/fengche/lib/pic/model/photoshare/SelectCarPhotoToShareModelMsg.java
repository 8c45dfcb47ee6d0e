/*
 * Response message whose payload Gson reads from the JSON key data rather than result; it carries
 * the share content for the photo-selection share page, and getResult hands it out unchanged.
 */
package com.lanvitor.fengche.lib.pic.model.photoshare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvitor.fengche.lib.pic.model.Msg;

/**
 * 选图分享页面分享内容的model msg
 */
public class SelectCarPhotoToShareModelMsg extends Msg {
    @Expose
    @SerializedName("data")
    private SelectCarPhotoToShareModel result;

    public SelectCarPhotoToShareModel getResult() {
        return result;
    }

    public void setResult(SelectCarPhotoToShareModel result) {
        this.result = result;
    }
}
