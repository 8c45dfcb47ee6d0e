/*
 * Keeps its own copy of a list of strings in mList.
 */
package com.lanvitor.fengche.model.report;

import java.util.ArrayList;
import java.util.List;

public class ReportFinallyItem {
  public List<String> mList = new ArrayList<>();
  public ReportFinallyItem(List<String> itemList) {
    // addAll throws a NullPointerException when itemList is null.
    mList.addAll(itemList);
  }
}
