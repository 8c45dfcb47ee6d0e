/*
 * Groups the home task lists by category, with one list per card model type. The categories are
 * opportunities awaiting allocation or follow-up, items awaiting approval, customers and cars
 * awaiting follow-up, car tasks, and pending quotes. Each getter returns the stored list itself,
 * so a list that was never set comes back null, and callers must handle null and empty lists
 * separately.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import java.util.List;

public class TaskDTO {

    /**
     * Each element is an OpportunityWaitModel, whose card type is opportunity_wait, so everything
     * in this list reports that type.
     */
    private List<OpportunityWaitModel> waitAllocateChanceArray;

    /**
     * Returns the stored list reference rather than a copy, so adding to or removing from it
     * changes this object's contents.
     */
    public List<OpportunityWaitModel> getWaitAllocateChanceArray() {
        return waitAllocateChanceArray;
    }

    public void setWaitAllocateChanceArray(List<OpportunityWaitModel> waitAllocateChanceArray) {
        this.waitAllocateChanceArray = waitAllocateChanceArray;
    }

    public List<OpportunityFollowModel> getWaitFollowChanceArray() {
        return waitFollowChanceArray;
    }

    public void setWaitFollowChanceArray(List<OpportunityFollowModel> waitFollowChanceArray) {
        this.waitFollowChanceArray = waitFollowChanceArray;
    }

    /**
     * Declared after its accessors, which has no effect. Each element is an OpportunityFollowModel
     * and reports the opportunity_follow card type.
     */
    private List<OpportunityFollowModel> waitFollowChanceArray;
    /**
     * 待审批卡片
     */
    private List<ApprovalModel> waitAuditArray;
    /**
     * 客户待跟进任务池列表
     */
    private List<CustomerFollowModel> waitFollowCustomerArray;
    /**
     * 车源待跟进任务池列表
     */
    private List<CarFollowModel> waitFollowCarArray;
    /**
     * 车源待处理
     */
    private List<CarTaskModel> waitDealCarTaskArray;

    /**
     * 待处理报价
     */
    private List<OfferCenterModel> waitDealOfferTaskArray;

    public List<ApprovalModel> getWaitAuditArray() {
        return waitAuditArray;
    }

    public void setWaitAuditArray(List<ApprovalModel> waitAuditArray) {
        this.waitAuditArray = waitAuditArray;
    }

    public List<CustomerFollowModel> getWaitFollowCustomerArray() {
        return waitFollowCustomerArray;
    }

    public void setWaitFollowCustomerArray(List<CustomerFollowModel> waitFollowCustomerArray) {
        this.waitFollowCustomerArray = waitFollowCustomerArray;
    }

    public List<CarFollowModel> getWaitFollowCarArray() {
        return waitFollowCarArray;
    }

    public void setWaitFollowCarArray(List<CarFollowModel> waitFollowCarArray) {
        this.waitFollowCarArray = waitFollowCarArray;
    }

    public List<CarTaskModel> getWaitDealCarTaskArray() {
        return waitDealCarTaskArray;
    }

    public void setWaitDealCarTaskArray(List<CarTaskModel> waitDealCarTaskArray) {
        this.waitDealCarTaskArray = waitDealCarTaskArray;
    }

    /**
     * The list itself may be null, but for each OfferCenterModel in it, getApplyRecord and
     * getCarModule never return null.
     */
    public List<OfferCenterModel> getWaitDealOfferTaskArray() {
        return waitDealOfferTaskArray;
    }

    public void setWaitDealOfferTaskArray(List<OfferCenterModel> waitDealOfferTaskArray) {
        this.waitDealOfferTaskArray = waitDealOfferTaskArray;
    }
}
