/*
 * Wraps a single search keyword string, which stays null until setUnionSearchKeyWords is called.
 */
package com.lanvitor.fengche.carunion.entitys;

public class UnionHistoryListEvent {

    private String unionSearchKeyWords;

    public String getUnionSearchKeyWords() {
        return unionSearchKeyWords;
    }

    public void setUnionSearchKeyWords(String unionSearchKeyWords) {
        this.unionSearchKeyWords = unionSearchKeyWords;
    }
    
}
