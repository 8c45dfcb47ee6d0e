/*
 * Builds the name/count pairs shown in the reading overview panels from an array of count strings.
 * Each label is paired with the count at the same index.
 */
package com.lanvitor.fengche.marketing.model.marketing.localmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读总览列表
 */
public class FairGlobalPanelItem {

    private String mCount;
    private String mName;

    public static List<FairGlobalPanelItem> productHomeData(String[] counts) {
        String[] summaries= new String[]{
                "-", "-"};
        String[] labels = new String[]{"今日新增","总用户数"};
        // A null array, or one whose length differs from the two labels, is replaced by
        // placeholders: {"5"} gives both counts "-".
        if(counts == null || labels.length != counts.length)
            counts = summaries;
        List<FairGlobalPanelItem> data = new ArrayList<FairGlobalPanelItem>();
        for(int i=0 ;i<labels.length; i++){
            FairGlobalPanelItem item = new FairGlobalPanelItem();
            item.setmCount(counts[i]);
            item.setmName(labels[i]);
            data.add(item);
        }
        return data;
    }

    /**
     * Uses the same pairing as productHomeData, but with four labels.
     */
    public static List<FairGlobalPanelItem> productGraphicData(String[] counts) {
        String[] summaries= new String[]{
                "0", "0", "0", "0"};
        String[] labels = new String[]{"送达人数","阅读人数","阅读次数","转发收藏人数"};
        // Four counts are required here, so {"1","2","3"} is rejected and all four items show "0".
        // A four-element array passes through unparsed, even if an element is null.
        if(counts == null || labels.length != counts.length)
            counts = summaries;
        List<FairGlobalPanelItem> data = new ArrayList<>();
        for(int i=0 ;i<labels.length; i++){
            FairGlobalPanelItem item = new FairGlobalPanelItem();
            item.setmCount(counts[i]);
            item.setmName(labels[i]);
            data.add(item);
        }
        return data;
    }

    public String getmCount() {
        return mCount;
    }

    public void setmCount(String mCount) {
        this.mCount = mCount;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
