/*
 * Bundles a theme with all of its template details, plus three int fields: downloadId, max and
 * progress. These three lack @Expose, so a Gson instance limited to exposed fields neither reads
 * nor writes them.
 */
package com.lanvitor.fengche.lib.pic.model.picstore;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 某主题下的所有图片模版
 */
public class Theme {

    @Expose
    private MallThemeModel mallThemeModel;
    /**
     * Starts as an empty list, so the getter still returns a list when the response lacks this
     * key, because Gson builds Theme through its implicit no-argument constructor and keeps the
     * initializer.
     */
    @Expose
    private List<MallThemeModelDetail> mallThemeModelDetail = new ArrayList<>(0);
    /**
     * Zero until setDownloadId is called; max and progress likewise default to 0.
     */
    private int downloadId = 0;
    private int max;
    private int progress;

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
