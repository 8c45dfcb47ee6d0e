/*
 * Holds a page of SalersItem rows plus paging counters: page size, current, next and previous
 * indexes, total count and total pages.
 */
package com.lanvitor.fengche.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售
 */
public class Salers {
   public List<SalersItem> items = new ArrayList<SalersItem>();
   public int pageSize;
   public int currentIndex;
   public int nextIndex;
   public int preIndex;
   public int totalNumber;
   public int totalPage;
}
