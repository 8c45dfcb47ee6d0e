/*
 * Describes what kind one widget is and where it sits: its offsets from the left and top edges,
 * its width and height, and its PicWidgetType.
 */
package com.lanvitor.fengche.lib.pic.model.photoshare;

import com.lanvitor.fengche.lib.pic.model.PicWidgetType;

/**
 * view的类型和View的定位信息
 */
public class ViewTypeAndLocationModel {

    private int offsetToLeft;
    private int offsetToTop;
    private int width;
    private int height;
    private PicWidgetType viewType;


    /**
     * Leaves every int at 0 and viewType null, to be filled in afterward through the setters.
     */
    public ViewTypeAndLocationModel() {
    }

    /**
     * The arguments go in the order left, top, width, height, type. A call with width and height
     * swapped still compiles, since both are int, so the order must be kept by hand.
     */
    public ViewTypeAndLocationModel(int offsetToLeft, int offsetToTop, int width, int height, PicWidgetType viewType) {
        this.offsetToLeft = offsetToLeft;
        this.offsetToTop = offsetToTop;
        this.width = width;
        this.height = height;
        this.viewType = viewType;
    }

    public int getOffsetToLeft() {
        return offsetToLeft;
    }

    public void setOffsetToLeft(int offsetToLeft) {
        this.offsetToLeft = offsetToLeft;
    }

    public int getOffsetToTop() {
        return offsetToTop;
    }

    public void setOffsetToTop(int offsetToTop) {
        this.offsetToTop = offsetToTop;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public PicWidgetType getViewType() {
        return viewType;
    }

    public void setViewType(PicWidgetType viewType) {
        this.viewType = viewType;
    }
}
