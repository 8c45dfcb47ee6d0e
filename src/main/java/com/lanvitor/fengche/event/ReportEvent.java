/*
 * Holds a url, an int title index and a loaded flag, each set on its own. Until set, they are
 * null, 0 and false.
 */
package com.lanvitor.fengche.event;

public class ReportEvent {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private int titleIndex;

    public int getTitleIndex() {
        return titleIndex;
    }

    public void setTitleIndex(int titleIndex) {
        this.titleIndex = titleIndex;
    }

    private boolean hasLoad;

    public boolean isHasLoad() {
        return hasLoad;
    }

    public void setHasLoad(boolean hasLoad) {
        this.hasLoad = hasLoad;
    }
}
