/*
 * Gson-mapped response with a single exposed boolean, chance, which stays false when the field is
 * absent.
 */
package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import com.google.gson.annotations.Expose;

public class MassChange {

    @Expose
    private boolean chance;

    public boolean isChance() {
        return chance;
    }

    public void setChance(boolean chance) {
        this.chance = chance;
    }
}
