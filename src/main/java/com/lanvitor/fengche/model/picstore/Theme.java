/*
 * Groups a theme's model with its list of detail records and adds local download state: an id plus
 * a total size and a current size. Only the model and the detail list carry @Expose. A Gson
 * instance built to require that annotation therefore leaves the three download fields out of the
 * JSON, and they are filled only through their setters.
 */
package com.lanvitor.fengche.model.picstore;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板大Model类
 */
public class Theme {
    @Expose private MallThemeModel mallThemeModel; // 模板信息
    /**
     * Starts as an empty list, so the getter returns a list rather than null until a setter or a
     * parser replaces it.
     */
    @Expose private List<MallThemeModelDetail> mallThemeModelDetail = new ArrayList<>(0); // 模板详情的列表
    /**
     * Stays 0 until setDownloadId is called.
     */
    private int downloadId = 0;                                                           // 下载ID
    private int max;                                                                      // 下载文件总大小
    /**
     * Pairs with max as the part done against the whole. For example, progress 512 with max 2048
     * means a quarter is done. This class never computes that ratio.
     */
    private int progress;                                                                 // 下载文件当前大小

    public MallThemeModel getMallThemeModel() {
        return mallThemeModel;
    }

    public void setMallThemeModel(MallThemeModel mallThemeModel) {
        this.mallThemeModel = mallThemeModel;
    }

    public List<MallThemeModelDetail> getMallThemeModelDetail() {
        return mallThemeModelDetail;
    }

    public void setMallThemeModelDetail(List<MallThemeModelDetail> mallThemeModelDetail) {
        this.mallThemeModelDetail = mallThemeModelDetail;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
