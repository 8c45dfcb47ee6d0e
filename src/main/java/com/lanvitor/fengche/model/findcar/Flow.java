/*
 * Gson-mapped holder for a platform flow total string plus two lists, one of PlatformFlow entries
 * and one of SalerShare entries.
 */
package com.lanvitor.fengche.model.findcar;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Flow {

    @Expose
    private String platformFlowTotal;
    @Expose
    private List<PlatformFlow> platformFlows;
    @Expose
    private List<SalerShare> salerShares;

    /**
     * Starts both lists empty so the getters return non-null lists, unless a setter later replaces
     * them, including with null.
     */
    public Flow() {
        platformFlows = new ArrayList<>();
        salerShares = new ArrayList<>();
    }

    public String getPlatformFlowTotal() {
        return platformFlowTotal;
    }

    public void setPlatformFlowTotal(String platformFlowTotal) {
        this.platformFlowTotal = platformFlowTotal;
    }

    public List<PlatformFlow> getPlatformFlows() {
        return platformFlows;
    }

    public void setPlatformFlows(List<PlatformFlow> platformFlows) {
        this.platformFlows = platformFlows;
    }

    public List<SalerShare> getSalerShares() {
        return salerShares;
    }

    public void setSalerShares(List<SalerShare> salerShares) {
        this.salerShares = salerShares;
    }
}
