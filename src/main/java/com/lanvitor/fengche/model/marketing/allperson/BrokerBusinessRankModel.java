/*
 * Holds one ranked row: rank, broker and user IDs, name and a count, plus an index that picks the
 * row's background drawable. All strings start empty rather than null.
 */
package com.lanvitor.fengche.model.marketing.allperson;

import android.support.annotation.DrawableRes;

public class BrokerBusinessRankModel {
    private String rank = "";
    private String brokerUid = "";
    private String fromUserId = "";
    private String name = "";
    private String number = "";
    private int colorResIndex = 0;//1用selectRes, 0用normalRes

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getBrokerUid() {
        return brokerUid;
    }

    public void setBrokerUid(String brokerUid) {
        this.brokerUid = brokerUid;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Appends the unit 辆 to the stored count, so "12" returns "12辆" and an unset count returns
     * just "辆".
     */
    public String getNumber() {
        return number + "辆";
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getColorResIndex() {
        return colorResIndex;
    }

    public void setColorResIndex(int colorResIndex) {
        this.colorResIndex = colorResIndex;
    }

    /**
     * 根据是否是最后一个条目，设置条目的背景颜色
     * @param index
     */
    public void setColorResIndexByLastOne(int index){
        if(index == 0){
            this.colorResIndex = 1;
        }else{
            this.colorResIndex = 0;
        }
    }
    @DrawableRes
    public int getBackResource(int normalRes, int selectRes){
        if(this.colorResIndex == 0){
            return normalRes;
        }else{
            return selectRes;
        }
    }
}
