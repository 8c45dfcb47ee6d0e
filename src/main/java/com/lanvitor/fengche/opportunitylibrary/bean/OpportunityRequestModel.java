/*
 * Query settings for an opportunity list: role, list type, paging, and optional store, assessor,
 * seller, message, customer and chance filters. It is Serializable, so it can travel inside an
 * Intent or Bundle. The role and type getters fall back to defaults when those fields are null;
 * the other getters return fields as stored.
 */
package com.lanvitor.fengche.opportunitylibrary.bean;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class OpportunityRequestModel implements Serializable {
    //销售还是评估
    private OpportunityProperty.Role role;
    //机会类型
    private OpportunityProperty.Type type;
    //每页条数
    private int pageSize = 10;
    //当前页数
    private int pageIndex = 1;
    //门店code
    private String store = "";
    //评估专员code
    private String assessor;
    //销售专员code
    private String seller;
    //消息id
    private String msgId;
    //客户id
    private String customerId;
    //机会id
    private String chanceId;

    @NonNull
    public OpportunityProperty.Role getRole() {
        // An unset role reads as Seller without being stored, so the field stays null and
        // setRole(null) restores the default.
        if(role==null){
            return OpportunityProperty.Role.Seller;
        }
        return role;
    }

    public void setRole(OpportunityProperty.Role role) {
        this.role = role;
    }

    @NonNull
    public OpportunityProperty.Type getType() {
        // Likewise, an unset type reads as Chances, the all-opportunities list.
        if(type==null){
            return OpportunityProperty.Type.Chances;
        }
        return type;
    }

    public void setType(OpportunityProperty.Type type) {
        this.type = type;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getAssessor() {
        return assessor;
    }

    public void setAssessor(String assessor) {
        this.assessor = assessor;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getChanceId() {
        return chanceId;
    }

    public void setChanceId(String chanceId) {
        this.chanceId = chanceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
