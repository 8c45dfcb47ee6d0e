/*
 * Groups the image and text view models of one layout. Both lists start empty rather than null.
 * The getters return the live lists, so callers can add to them in place. After a setter is given
 * null, its getter returns null.
 */
package com.lanvitor.fengche.lib.pic.model.photoshare;

import java.util.ArrayList;
import java.util.List;

/**
 * View的集合
 */
public class ViewModel {

    private List<ImageViewModel> imageList = new ArrayList<>();
    private List<TextViewModel> textList = new ArrayList<>();

    public List<ImageViewModel> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageViewModel> imageList) {
        this.imageList = imageList;
    }

    public List<TextViewModel> getTextList() {
        return textList;
    }

    public void setTextList(List<TextViewModel> textList) {
        this.textList = textList;
    }

}
