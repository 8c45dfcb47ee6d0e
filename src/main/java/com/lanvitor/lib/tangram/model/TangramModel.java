/*
 * Describes one composition template: the element list, a base image URL, the allowed range of
 * picture counts, a red-point flag and a template id, all held as plain fields.
 */
package com.lanvitor.lib.tangram.model;

import java.util.List;

public class TangramModel {

    private List<ElementData> elementData;//合成图的元素数据

    private String imageUrl;//底图

    private int minPictureCount;//最少需要合成的图片个数

    private int maxPictureCount;//最多可以合成的图片个数

    private boolean showRedPoint;//是否显示红点

    private int templateId;//模板id

    /**
     * Leaves every field at its default: null list and URL, zero counts and id, and a false flag.
     */
    public TangramModel() {
    }

    /**
     * Sets only the URL, elements and picture counts; showRedPoint and templateId stay false and 0
     * until set.
     */
    public TangramModel(String imageUrl, List<ElementData> elementData, int minPictureCount,int maxPictureCount) {
        this.imageUrl = imageUrl;
        this.elementData = elementData;
        this.minPictureCount = minPictureCount;
        this.maxPictureCount = maxPictureCount;
    }

    public List<ElementData> getElementData() {
        return elementData;
    }

    public void setElementData(List<ElementData> elementData) {
        this.elementData = elementData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getMinPictureCount() {
        return minPictureCount;
    }

    /**
     * Neither count is checked against the other or against ElementData.MAX_PICTURE_COUNT, so both
     * are stored exactly as given.
     */
    public void setMinPictureCount(int minPictureCount) {
        this.minPictureCount = minPictureCount;
    }

    public int getMaxPictureCount() {
        return maxPictureCount;
    }

    public void setMaxPictureCount(int maxPictureCount) {
        this.maxPictureCount = maxPictureCount;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
