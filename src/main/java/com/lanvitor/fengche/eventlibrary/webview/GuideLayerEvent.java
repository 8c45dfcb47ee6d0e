/*
 * Holds an image URL, null until setImageUrl is called, which returns this so calls can be
 * chained.
 */
package com.lanvitor.fengche.eventlibrary.webview;

/**
 *  Module : 引导蒙层
 */
public class GuideLayerEvent {
    public String imageUrl;

    public GuideLayerEvent setImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
        return this;
    }
}
