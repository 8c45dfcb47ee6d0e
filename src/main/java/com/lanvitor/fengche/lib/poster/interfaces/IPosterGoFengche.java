/*
 * Adds one share callback, taking title, content and image path, to the base callbacks.
 */
package com.lanvitor.fengche.lib.poster.interfaces;

public interface IPosterGoFengche extends IPosterGoMainBase {

    void onShare(String title, String content, String imagePath);
}
