/*
 * Represents a selectable label image in an IPicture list: two ids, an image URL and a selection
 * flag, with value equality over all four fields.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import com.lanvitor.fengche.lib.multipic.base.IPicture;

/**
 * 类注释：标签
 **/
public class Label implements IPicture {

    private String typeId;
    private String id;
    /**
     * Starts as an empty string rather than null.
     */
    private String url = "";
    private boolean mIsSelected = false;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    // the given value is ignored, url keeps its current value
    public void setUrl(String url) {
    }

    @Override
    public String getImageUrl() {
        return getUrl();
    }

    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
    }

    /**
     * Selection is part of equality, so selecting or deselecting a label changes both equals and
     * hashCode. A label added to a HashSet, or used as a HashMap key, before such a change can no
     * longer be found after it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Label label = (Label) o;

        if (mIsSelected != label.mIsSelected) return false;
        if (typeId != null ? !typeId.equals(label.typeId) : label.typeId != null) return false;
        if (id != null ? !id.equals(label.id) : label.id != null) return false;
        return url != null ? url.equals(label.url) : label.url == null;

    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination over the same four fields that equals compares, with
        // null strings counting as 0, so equal labels hash alike.
        int result = typeId != null ? typeId.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (mIsSelected ? 1 : 0);
        return result;
    }
}
