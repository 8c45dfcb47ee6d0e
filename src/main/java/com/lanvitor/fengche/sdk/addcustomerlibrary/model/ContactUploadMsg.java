package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * The result of a contact import: totals and the failed ones.
 */
public class ContactUploadMsg {

    private String id;
    private int totalNum;
    private int failNum;
    private java.util.List<ContactResult> datas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public java.util.List<ContactResult> getDatas() {
        return datas;
    }

    public void setDatas(java.util.List<ContactResult> datas) {
        this.datas = datas;
    }
}
