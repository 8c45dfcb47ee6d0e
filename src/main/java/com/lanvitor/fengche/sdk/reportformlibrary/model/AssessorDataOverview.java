/*
 * One page of assessor report rows from ReportApi.assessorListOverview, plus paging numbers; items
 * starts empty rather than null.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估师日报报表
 */

public class AssessorDataOverview {
    public List<AssessorDAOverview> items = new ArrayList<>();
    public int currentIndex;//当前页码
    public int nextIndex;//下一页页码
    public int pageSize;//每页展示的条数
    public int preIndex;//前一页页码
    public int totalNumber;  //总条目数
    public int totalPage;  //总页数

}
