package com.lanvitor.fengche.lib.article.model.localmodel;

public class SlidingTab {
    public SlidingTab(String p0) {
    }
    private String title;
    public String getTitle() {
        return title;
    }
}
