package com.lanvitor.fengche.lib.article.model.localmodel;

/** One tab of a sliding tab strip: the title it shows. */
public class SlidingTab {
    private String title;

    public SlidingTab(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
