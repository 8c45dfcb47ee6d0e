/*
 * Holds one page of assessor rows, with the paging counters kept beside the list of
 * AssessorDAOverview entries.
 */
package com.lanvitor.fengche.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * 分店评估数据概览
 */
public class AssessorDataOverview {
         public int pageSize;
         public int currentIndex;
         public int nextIndex;
         public int preIndex;
         public int totalNumber;
         public int totalPage;
         /**
          * Starts as an empty list, so it is non-null unless reassigned.
          */
         public List<AssessorDAOverview> items = new ArrayList<AssessorDAOverview>();
}
