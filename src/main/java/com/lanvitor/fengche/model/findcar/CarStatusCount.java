/*
 * Plain holder for eight integer counts, each with a getter and setter and no logic. Unset counts
 * read as 0.
 */
package com.lanvitor.fengche.model.findcar;

public class CarStatusCount {

    private int all;
    private int quanGuoDayNum;
    private int zaishouNum;
    private int zaishouAndUpNum;
    private int yihsouNum;
    private int pingguNum;
    private int yiYuDingNum;
    private int tuikuNum;

    /**
     * Returns the stored value directly; 0 can mean either an unset count or a real zero.
     */
    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getQuanGuoDayNum() {
        return quanGuoDayNum;
    }

    public void setQuanGuoDayNum(int quanGuoDayNum) {
        this.quanGuoDayNum = quanGuoDayNum;
    }

    public int getZaishouNum() {
        return zaishouNum;
    }

    public void setZaishouNum(int zaishouNum) {
        this.zaishouNum = zaishouNum;
    }

    public int getZaishouAndUpNum() {
        return zaishouAndUpNum;
    }

    public void setZaishouAndUpNum(int zaishouAndUpNum) {
        this.zaishouAndUpNum = zaishouAndUpNum;
    }

    public int getYihsouNum() {
        return yihsouNum;
    }

    public void setYihsouNum(int yihsouNum) {
        this.yihsouNum = yihsouNum;
    }

    public int getPingguNum() {
        return pingguNum;
    }

    public void setPingguNum(int pingguNum) {
        this.pingguNum = pingguNum;
    }

    public int getYiYuDingNum() {
        return yiYuDingNum;
    }

    public void setYiYuDingNum(int yiYuDingNum) {
        this.yiYuDingNum = yiYuDingNum;
    }

    public int getTuikuNum() {
        return tuikuNum;
    }

    public void setTuikuNum(int tuikuNum) {
        this.tuikuNum = tuikuNum;
    }
}
