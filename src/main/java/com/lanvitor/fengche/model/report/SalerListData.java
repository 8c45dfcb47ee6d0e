/*
 * Holds a page of SalersItem rows with paging counters, in the same shape as Salers.
 */
package com.lanvitor.fengche.model.report;

import java.util.ArrayList;
import java.util.List;

public class SalerListData {

  /**
   * Starts as an empty list.
   */
  public List<SalersItem> items = new ArrayList<>();
  public int pageSize;
  public int currentIndex;
  public int nextIndex;
  public int preIndex;
  public int totalNumber;
  public int totalPage;

}
