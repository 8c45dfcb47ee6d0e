package com.lanvitor.android.sdk.library.poster.model.carchoice.dto;

/**
 * 海报分享信息
 */
public class PosterShareInfo {
    public String posterId;
    public String shareUrl;
    /**
     * 分享文案：CopyWritingModel 列表的 JSON
     */
    public String copy;
}
