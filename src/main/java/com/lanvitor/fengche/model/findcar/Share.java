/*
 * Holds one vehicle entry as mapped by Gson. It covers sharing display data (name, picture, share
 * URL, content), sale, order and shelf flags, store and assessor details, and contact fields.
 * Flags are plain ints or booleans, and status codes are Strings. Each field starts at 0, false or
 * null when the JSON omits it. The only logic is in getName, which falls back to title.
 */
package com.lanvitor.fengche.model.findcar;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class Share {
	@Expose
	private String id;// 车辆信息ID
	@Expose
	private String name;// 车辆信息名称
	@Expose
	private String picUrl; // 图片
	@Expose
	private String shareUrl;// 分享URL
	@Expose
	private String content;// 内容
	/**
	 * Status codes are kept as Strings, so compare them with equals against "0", "1" and so on,
	 * not numerically.
	 */
	@Expose
	private String tagStatus;// 0电销待跟进1电销跟进中2无需跟进3跟进成功4流失
	/**
	 * If the JSON omits this field it stays 0, which the listed codes treat as not on shelf. The
	 * other int flags also default to 0 when absent.
	 */
	@Expose
	private int isUpShelf;// 1:已上架;0:未上架'
	@Expose
	private int isMyStore;// 是否己方车
	private int isAuditing;
	@Expose
	private int isOrder;// 1:订单中;0:非订单'
	/**
	 * The carStatus codes are Strings too. A missing key leaves null rather than "0", so null must
	 * be handled separately from the default on-sale code.
	 */
	@Expose
	private String carStatus; // 车辆状态: 0 在售（默认）; 1 配件追车; 2 问题车; 3 暂停出售 ; 4 已售
	@Expose
	private String carStore; // 所属门店
	@Expose
	private boolean assessByMe;// 是否是我评估的车
	@Expose
	private String assessor;// 评估人
	@Expose
	private String source;// 来源
	@Expose
	private int isCancelOrder;
	@Expose
	private int isSell;  //是否是卖车
	@Expose
	private int isPurchase; //是否是可以采购
	/**
	 * A missing key leaves this false, so sharing is off unless the JSON sends true.
	 */
	@Expose
	private boolean showShare;  //分享控制 true 可以分享，false  不可以分享

	/**
	 * getName uses title as its fallback when name is null or empty.
	 */
	@Expose
	private String title;
	@Expose
	private int isRefund;
	@Expose
	private int isReserve;
	@Expose
	private int isChangeTag;
	@Expose
	private String linkName;
	@Expose
	private String linkPhone;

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

	public String getName() {
		// TextUtils.isEmpty treats null and "" alike. So name "" with title "Sedan" returns
		// "Sedan", and when name is empty the result is title as is, possibly null.
		return TextUtils.isEmpty(name)?title:name;
	}

	/**
	 * Setting a null or empty name here makes getName return title. getTitle always returns the
	 * raw title.
	 */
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

	public String getTitle() {
		return title;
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
}
