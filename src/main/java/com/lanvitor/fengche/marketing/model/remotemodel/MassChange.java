/*
 * Gson model holding a single @Expose boolean named chance, which is read with isChance.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import com.google.gson.annotations.Expose;

/**
 * 群发结构体
 */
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
