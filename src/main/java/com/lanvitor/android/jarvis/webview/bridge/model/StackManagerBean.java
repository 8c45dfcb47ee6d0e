package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * StackManager payload: the tag of the page to go back to.
 */
public class StackManagerBean {

    private String tagStr;

    public String getTagStr() {
        return tagStr;
    }
}
