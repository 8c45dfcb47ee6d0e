/*
 * Collects everything shown for one customer's detail: base info, follow record, order, match
 * counts, intention cars, sell demands, reminder texts, count fields and audit state. Most members
 * are plain accessors. isShopOpenAuditStatus is the one derived value, computed from
 * customerAuditStatus against the CLOSE_AUDIT constant. Several accessor names differ from the
 * fields they read.
 */
package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;

import android.text.TextUtils;

import java.util.List;

public class CustomerDetailVM {
    private List<IntentionCar> intentionCarViews;
    private List<SellCarDemandVM> sellCarDemandViews;
    private CustomerBaseInfo customerView;
    private Follow followView;
    private MatchCarCountInfo matchCount;
    private Order order;
    private String yellowRemind;
    private String defeatRemind;
    /**
     * The count fields are ints that default to 0 when never set; setters accept any value,
     * negatives included.
     */
    private int intentionCarsCount;
    private int sellCarDemandsCount;
    private int logsCount;
    private int taskCount;
    private int returnVisitCount;
    private int expireTaskCount;
    /**
     * Both audit booleans default to false; the setters drop the is prefix (setShowAuditButton,
     * setFinalAudit).
     */
    private boolean isShowAuditButton;
    private boolean isFinalAudit;
    private String customerAuditStatus;
    /**
     * Known string values of customerAuditStatus; comparisons use exact case-sensitive text.
     */
    public static final String CLOSE_AUDIT = "CLOSE_AUDIT";
    public static final String NONE_COMMITTED = "NONE_COMMITTED";
    public static final String PENDING_APPROVAL = "PENDING_APPROVAL";

    public String getDefeatRemind() {
        return defeatRemind;
    }

    public void setDefeatRemind(String defeatRemind) {
        this.defeatRemind = defeatRemind;
    }

    public String getCustomerAuditStatus() {
        return customerAuditStatus;
    }

    public void setCustomerAuditStatus(String customerAuditStatus) {
        this.customerAuditStatus = customerAuditStatus;
    }

    /**
     * TextUtils.equals is null-safe, so a null status gives true. For example, "CLOSE_AUDIT" gives
     * false, while "PENDING_APPROVAL" or null give true.
     */
    public boolean isShopOpenAuditStatus(){
        return !TextUtils.equals(customerAuditStatus, CLOSE_AUDIT);
    }

    public boolean isShowAuditButton() {
        return isShowAuditButton;
    }

    public void setShowAuditButton(boolean showAuditButton) {
        isShowAuditButton = showAuditButton;
    }

    public boolean isFinalAudit() {
        return isFinalAudit;
    }

    public void setFinalAudit(boolean finalAudit) {
        isFinalAudit = finalAudit;
    }

    public String getYellowRemind() {
        return yellowRemind;
    }

    public void setYellowRemind(String yellowRemind) {
        this.yellowRemind = yellowRemind;
    }

    public int getIntentionCarsCount() {
        return intentionCarsCount;
    }

    public void setIntentionCarsCount(int intentionCarsCount) {
        this.intentionCarsCount = intentionCarsCount;
    }

    public int getLogsCount() {
        return logsCount;
    }

    public void setLogsCount(int logsCount) {
        this.logsCount = logsCount;
    }

    public int getSellCarDemandsCount() {
        return sellCarDemandsCount;
    }

    public void setSellCarDemandsCount(int sellCarDemandsCount) {
        this.sellCarDemandsCount = sellCarDemandsCount;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public MatchCarCountInfo getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(MatchCarCountInfo matchCount) {
        this.matchCount = matchCount;
    }

    public Follow getFollowView() {
        return followView;
    }

    public void setFollowView(Follow followView) {
        this.followView = followView;
    }

    /**
     * Reads the sellCarDemandViews field; the list is returned as stored, null if unset.
     */
    public List<SellCarDemandVM> getSellCarDemandList() {
        return sellCarDemandViews;
    }

    public void setSellCarDemandList(List<SellCarDemandVM> sellCarDemandViews) {
        this.sellCarDemandViews = sellCarDemandViews;
    }

    public int getExpireTaskCount() {
        return expireTaskCount;
    }

    public void setExpireTaskCount(int expireTaskCount) {
        this.expireTaskCount = expireTaskCount;
    }

    public int getReturnVisitCount() {
        return returnVisitCount;
    }

    public void setReturnVisitCount(int returnVisitCount) {
        this.returnVisitCount = returnVisitCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    /**
     * Reads and writes the customerView field under the CustomerBaseInfo accessor name.
     */
    public CustomerBaseInfo getCustomerBaseInfo() {
        return customerView;
    }

    public void setCustomerBaseInfo(CustomerBaseInfo customerView) {
        this.customerView = customerView;
    }

    /**
     * Returns the stored list reference; intentionCarsCount is a separate field and is not derived
     * from this list's size.
     */
    public List<IntentionCar> getIntentionCarViews() {
        return intentionCarViews;
    }

    public void setIntentionCarViews(List<IntentionCar> intentionCarViews) {
        this.intentionCarViews = intentionCarViews;
    }
}
