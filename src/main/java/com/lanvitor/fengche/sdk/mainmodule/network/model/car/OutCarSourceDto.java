package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

/**
 * Public fields with primitive defaults: a missing count reads as 0, not null.
 */
public class OutCarSourceDto {
    public int outPurchase;
    public int upShelfJiaxuan;

    /**
     * if true, the src data can display, otherwise, not.
     */
    public boolean displayAble;
}
