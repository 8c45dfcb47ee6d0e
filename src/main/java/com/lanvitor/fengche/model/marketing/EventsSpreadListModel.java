/*
 * One page of EventsSpreadModel items with its paging counters, all held in public fields with no
 * accessors or checks.
 */
package com.lanvitor.fengche.model.marketing;

import java.util.List;

public class EventsSpreadListModel {
    public List<EventsSpreadModel> items;
    public int currentIndex;
    public int nextIndex;
    public int pageSize;
    public int totalNumber;
    public int totalPage;
    public int preIndex;
}
