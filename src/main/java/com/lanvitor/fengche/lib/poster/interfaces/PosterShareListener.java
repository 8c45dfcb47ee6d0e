package com.lanvitor.fengche.lib.poster.interfaces;

/**
 * Called when a poster image should be shared.
 */
public interface PosterShareListener {
    /**
     * 分享
     *
     * @param posterUrl 图片url
     */
    void onShare(String posterUrl);


}
