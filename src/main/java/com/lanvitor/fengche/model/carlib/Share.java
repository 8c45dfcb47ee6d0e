/*
 * Holds share text, links, contact details and many state flags for a car, in a form Gson can read
 * and write. Gson honours the @Expose marks only when it is built to skip unannotated fields. The
 * is-prefixed flags are ints, while showShare and assessByMe are booleans, so callers compare the
 * int values themselves. getName and getTitle each fall back to the other field, so either one
 * yields a label when only one of the two is filled.
 */
package com.lanvitor.fengche.model.carlib;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

@Keep
public class Share {

    /**
     * Paired with name: getTitle prefers this field and getName uses it only when name is empty.
     */
    @Expose
    private String title;

    @Expose
    private String id;

    @Expose
    private String name;

    @Expose
    private String picUrl;

    @Expose
    private String shareUrl;

    @Expose
    private String content;

    @Expose
    private String tagStatus;

    @Expose
    private int isUpShelf;

    @Expose
    private int isMyStore;

    private int isAuditing;

    @Expose
    private int isOrder;

    @Expose
    private int isCancelOrder;

    @Expose
    private int isRefund;

    @Expose
    private int isSell;

    @Expose
    private int isPurchase;

    /**
     * Unlike the int flags around it, this is a boolean, so JSON must supply true or false here.
     */
    @Expose
    private boolean showShare;

    @Expose
    private String carStatus;

    @Expose
    private String carStore;

    @Expose
    private boolean assessByMe;

    @Expose
    private String assessor;

    @Expose
    private String source;

    @Expose
    private String linkName;

    @Expose
    private String linkPhone;

    @Expose
    private int isReserve;

    @Expose
    private int isTanGeCheOrder;

    @Expose
    private int isEdit;

    @Expose
    private int isChangeTag;

    @Expose
    private int isSwitchToAuction;

    @Expose
    private int isSupportSwitchToAuction;

    @Expose
    private int isCancelStock;

    @Expose
    private int isShowDetect;

    /**
     * No setter exists for this field, so only deserialization or reflection can give it a value
     * other than 0.
     */
    @Expose
    private int isSupportDetect;

    @Expose
    private String tanGeCheOrderUrl;

    @Expose
    private String modelName;

    /**
     * Reads isSupportDetect despite the spelling of its own name; it is the only accessor for that
     * field.
     */
    public int getIsSupportDetact() {
        return isSupportDetect;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so name is returned only when it has
     * text; otherwise title is returned. Example: name "" and title "Sedan" gives "Sedan"; if both
     * are empty, the result is title as stored, which may be null.
     */
    public String getName() {
        return !TextUtils.isEmpty(name) ? name : title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getTagStatus() {
        return tagStatus;
    }

    public void setTagStatus(String tagStatus) {
        this.tagStatus = tagStatus;
    }

    public int getIsUpShelf() {
        return isUpShelf;
    }

    public void setIsUpShelf(int isUpShelf) {
        this.isUpShelf = isUpShelf;
    }

    public int getIsMyStore() {
        return isMyStore;
    }

    public void setIsMyStore(int isMyStore) {
        this.isMyStore = isMyStore;
    }

    public int getIsAuditing() {
        return isAuditing;
    }

    public void setIsAuditing(int isAuditing) {
        this.isAuditing = isAuditing;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public String getCarStore() {
        return carStore;
    }

    public void setCarStore(String carStore) {
        this.carStore = carStore;
    }

    public boolean isAssessByMe() {
        return assessByMe;
    }

    public void setAssessByMe(boolean assessByMe) {
        this.assessByMe = assessByMe;
    }

    public String getAssessor() {
        return assessor;
    }

    public void setAssessor(String assessor) {
        this.assessor = assessor;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getIsCancelOrder() {
        return isCancelOrder;
    }

    public void setIsCancelOrder(int isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
    }

    public int getIsSell() {
        return isSell;
    }

    public void setIsSell(int isSell) {
        this.isSell = isSell;
    }

    public int getIsPurchase() {
        return isPurchase;
    }

    public void setIsPurchase(int isPurchase) {
        this.isPurchase = isPurchase;
    }

    /**
     * Mirror of getName with the preference reversed. Example: name "A" and title "B" gives "B"
     * here and "A" from getName; with title null, both return "A".
     */
    public String getTitle() {
        return !TextUtils.isEmpty(title) ? title : name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public int getIsChangeTag() {
        return isChangeTag;
    }

    public void setIsChangeTag(int isChangeTag) {
        this.isChangeTag = isChangeTag;
    }

    public int getIsTanGeCheOrder() {
        return isTanGeCheOrder;
    }

    public void setIsTanGeCheOrder(int isTanGeCheOrder) {
        this.isTanGeCheOrder = isTanGeCheOrder;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public int getIsCancelStock() {
        return isCancelStock;
    }

    public void setIsCancelStock(int isCancelStock) {
        this.isCancelStock = isCancelStock;
    }

    public int getIsSwitchToAuction() {
        return isSwitchToAuction;
    }

    public void setIsSwitchToAuction(int isSwitchToAuction) {
        this.isSwitchToAuction = isSwitchToAuction;
    }

    public int getIsSupportSwitchToAuction() {
        return isSupportSwitchToAuction;
    }

    public void setIsSupportSwitchToAuction(int isSupportSwitchToAuction) {
        this.isSupportSwitchToAuction = isSupportSwitchToAuction;
    }

    public int getIsShowDetect() {
        return isShowDetect;
    }

    public void setIsShowDetect(int isShowDetect) {
        this.isShowDetect = isShowDetect;
    }

    public String getTanGeCheOrderUrl() {
        return tanGeCheOrderUrl;
    }

    public void setTanGeCheOrderUrl(String tanGeCheOrderUrl) {
        this.tanGeCheOrderUrl = tanGeCheOrderUrl;
    }
}
