package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import java.util.ArrayList;
import java.util.List;

/**
 * One mass message (群发) sent by the official account and its figures; report holds its daily reports.
 */
public class Mass {
    private String msgId;
    private String title;
    private String refDate;
    private boolean todaySendFlag;
    private int reviceNum;
    private int readUv;
    private int readPv;
    private int collectNum;
    private List<Report> report;

    public Mass() {
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRefDate() {
        return refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public boolean isTodaySendFlag() {
        return todaySendFlag;
    }

    public void setTodaySendFlag(boolean todaySendFlag) {
        this.todaySendFlag = todaySendFlag;
    }

    public int getReviceNum() {
        return reviceNum;
    }

    public void setReviceNum(int reviceNum) {
        this.reviceNum = reviceNum;
    }

    public int getReadUv() {
        return readUv;
    }

    public void setReadUv(int readUv) {
        this.readUv = readUv;
    }

    public int getReadPv() {
        return readPv;
    }

    public void setReadPv(int readPv) {
        this.readPv = readPv;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public List<Report> getReport() {
        return report;
    }

    public void setReport(List<Report> report) {
        this.report = report;
    }

}
