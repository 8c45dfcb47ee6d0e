/*
 * Pairs a width and a height, which the constructor stores as given in mW and mH.
 */
package com.lanvitor.fengche.model.report;

public class HzVSLabelWH {
  public HzVSLabelWH(int width, int height) {
    mW = width;
    mH = height;
  }
  public int mW;
  public int mH;

}
