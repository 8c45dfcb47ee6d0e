/*
 * Wraps one keyword string, which only the constructor sets.
 */
package com.lanvitor.fengche.model.findcar;

/**
 * 关键词搜索
 */

public class KeywordModel {
    /**
     * 关键词搜索
     */

    private String keyword;

    public KeywordModel(String keyword) {
        this.keyword = keyword;
    }
}
