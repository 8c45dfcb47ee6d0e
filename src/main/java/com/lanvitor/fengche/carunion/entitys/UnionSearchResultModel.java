/*
 * Holds one union title string behind a getter and setter pair; it is null by default.
 */
package com.lanvitor.fengche.carunion.entitys;

public class UnionSearchResultModel {

    private String unionTitle;

    public String getUnionTitle() {
        return unionTitle;
    }

    public void setUnionTitle(String unionTitle) {
        this.unionTitle = unionTitle;
    }
}
