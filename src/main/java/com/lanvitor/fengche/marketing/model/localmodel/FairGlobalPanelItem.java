/*
 * Turns arrays of display strings into labelled panel entries: each factory pairs datas[i] with a
 * fixed Chinese title at the same index. When the input does not have the expected count, each
 * factory falls back to placeholder values.
 */
package com.lanvitor.fengche.marketing.model.localmodel;

import java.util.ArrayList;
import java.util.List;

public class FairGlobalPanelItem {
    private String mCount;
    private String mName;

    public static List<FairGlobalPanelItem> productHomeData(String[] datas) {
        String  [] defaults = new String[]{"-","-"};
        String  [] titles =new String[]{"今日新增","总用户数"};
        // Input must hold exactly two values; null or any other length is replaced as a whole by
        // "-" placeholders, so {"5"} yields two entries that both show "-".
        if(datas==null || 2 != datas.length){
            datas = defaults;
        }
        ArrayList<FairGlobalPanelItem> fairFuntionItemArrayList = new ArrayList<>();
        for (int loopIndex =0 ; loopIndex< titles.length;loopIndex++){
            FairGlobalPanelItem fairFuntionItem = new FairGlobalPanelItem();
            fairFuntionItem.setmCount(datas[loopIndex]);
            fairFuntionItem.setmName(titles[loopIndex]);
            fairFuntionItemArrayList.add(fairFuntionItem);
        }
        return fairFuntionItemArrayList;
    }

    public static List<FairGlobalPanelItem> productGraphicData(String[] datas) {
        String  [] defaults = new String[]{"0","0","0","0"};
        String  [] titles =new String[]{"送达人数","阅读人数","阅读次数","转发收藏人数"};
        // Needs exactly four values in title order; {"10","8","12"} has only three, so all four
        // entries show "0" rather than a partial fill.
        if(datas==null || 4 != datas.length){
            datas = defaults;
        }
        ArrayList<FairGlobalPanelItem> fairFuntionItemArrayList = new ArrayList<>();
        for (int loopIndex =0 ; loopIndex< titles.length;loopIndex++){
            FairGlobalPanelItem fairFuntionItem = new FairGlobalPanelItem();
            fairFuntionItem.setmCount(datas[loopIndex]);
            fairFuntionItem.setmName(titles[loopIndex]);
            fairFuntionItemArrayList.add(fairFuntionItem);
        }
        return fairFuntionItemArrayList;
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
