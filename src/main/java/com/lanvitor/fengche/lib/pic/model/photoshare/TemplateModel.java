/*
 * Holds one finished-picture template: an id, a thumbnail, and the list of widget types with their
 * positions that lay the picture out. The constructor sets only the id, the list and the
 * thumbnail, so hasScale stays false until setHasScale is called. The list is stored as passed, so
 * later changes the caller makes to it show through getViewTypeAndLocationModels.
 */
package com.lanvitor.fengche.lib.pic.model.photoshare;

import java.util.List;

/**
 * 成图后的模板资源文件
 */
public class TemplateModel {

    private String id;
    private List<ViewTypeAndLocationModel> viewTypeAndLocationModels;
    private String thumbnail;
    private boolean hasScale;

    public TemplateModel(String id, List<ViewTypeAndLocationModel> viewTypeAndLocationModels, String thumbnail) {
        this.id = id;
        this.viewTypeAndLocationModels = viewTypeAndLocationModels;
        this.thumbnail = thumbnail;
    }

    public List<ViewTypeAndLocationModel> getViewTypeAndLocationModels() {
        return viewTypeAndLocationModels;
    }

    public void setViewTypeAndLocationModels(List<ViewTypeAndLocationModel> viewTypeAndLocationModels) {
        this.viewTypeAndLocationModels = viewTypeAndLocationModels;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isHasScale() {
        return hasScale;
    }

    public void setHasScale(boolean hasScale) {
        this.hasScale = hasScale;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
