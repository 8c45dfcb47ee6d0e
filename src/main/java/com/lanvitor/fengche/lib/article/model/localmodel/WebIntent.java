package com.lanvitor.fengche.lib.article.model.localmodel;

public class WebIntent {
    private String appId;
    private String coverImg;
    private boolean enableUA;
    private boolean fromDFC;
    private String materialId;
    private String title;
    private String url;
    public String getAppId() {
        return appId;
    }
    public String getCoverImg() {
        return coverImg;
    }
    public String getMaterialId() {
        return materialId;
    }
    public String getTitle() {
        return title;
    }
    public boolean isFromDFC() {
        return fromDFC;
    }
    public void setAppId(String p0) {
        this.appId = p0;
    }
    public void setCoverImg(String p0) {
        this.coverImg = p0;
    }
    public void setEnableUA(boolean p0) {
        this.enableUA = p0;
    }
    public void setFromDFC(boolean p0) {
        this.fromDFC = p0;
    }
    public void setMaterialId(String p0) {
        this.materialId = p0;
    }
    public void setTitle(String p0) {
        this.title = p0;
    }
    public void setUrl(String p0) {
        this.url = p0;
    }
}
