/*
 * Holds two lists of DictSource entries, allResource and commonResource. Each list is stored and
 * returned as the same reference, without copying or null checks.
 */
package com.lanvitor.fengche.crm.model;

import java.util.List;

public class ShopSource {

    private List<DictSource> allResource;

    private List<DictSource> commonResource;

    public List<DictSource> getAllResource() {
        return allResource;
    }

    public void setAllResource(List<DictSource> allResource) {
        this.allResource = allResource;
    }

    public List<DictSource> getCommonResource() {
        return commonResource;
    }

    public void setCommonResource(List<DictSource> commonResource) {
        this.commonResource = commonResource;
    }
}
