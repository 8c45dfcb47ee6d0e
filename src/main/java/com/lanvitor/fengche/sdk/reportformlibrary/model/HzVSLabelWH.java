/*
 * Holds two int values, both set by the only constructor.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.model;

public class HzVSLabelWH {

    public int mW;
    public int mH;

    public HzVSLabelWH(int w,int h) {
        this.mW = w;
        this.mH = h;
    }
}
