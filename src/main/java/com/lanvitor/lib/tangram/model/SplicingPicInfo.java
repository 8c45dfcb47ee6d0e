/*
 * Pairs a list of SplicingPicModel entries with one SplicingPicMaterialModel. It is the body type
 * of the getTangramList request and reaches callers inside BusinessDataWrapper. Both fields start
 * null.
 */
package com.lanvitor.lib.tangram.model;

import java.util.List;

public class SplicingPicInfo {

    private List<SplicingPicModel> splicingPicList;
    private SplicingPicMaterialModel splicingPicMaterial;

    public List<SplicingPicModel> getSplicingPicList() {
        return splicingPicList;
    }

    public void setSplicingPicList(List<SplicingPicModel> splicingPicList) {
        this.splicingPicList = splicingPicList;
    }

    public SplicingPicMaterialModel getSplicingPicMaterial() {
        return splicingPicMaterial;
    }

    public void setSplicingPicMaterial(SplicingPicMaterialModel splicingPicMaterial) {
        this.splicingPicMaterial = splicingPicMaterial;
    }
}
