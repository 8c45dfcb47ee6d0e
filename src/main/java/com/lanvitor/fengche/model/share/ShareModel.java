/*
 * Carries the data for one vehicle listing while it is shared and while its action buttons are
 * decided: identity and display text, location and price fields, and many boolean flags that tell
 * which operations apply. Every member is a plain field with a getter and setter, so the class
 * holds no logic and keeps no relation between its flags; callers fill it and read it back.
 * Booleans start false, strings start null and plateTime starts at 0. Some ideas appear twice
 * under different fields, such as sell and isSell or edit and isEdit, so the accessor name decides
 * which field a caller reaches.
 */
package com.lanvitor.fengche.model.share;

public class ShareModel {

    /**
     * 车源ID,找车需要
     */
    private String id;
    /**
     * 车名称
     */
    private String name;
    /**
     * 分享的内容
     */
    private String content;
    /**
     * 车辆封面图片
     */
    private String picUrl;
    /**
     * 车辆链接
     */
    private String shareUrl;

    /**
     * 车辆状态
     */
    private String carStatus;

    /**
     * 在线可看车生成的标签状态
     */
    private String tagStatus;

    /**
     * 是否需要上架
     */
    private boolean isUpShelf = false;
    /**
     * 是否需要发起预约
     */
    private boolean isReserve = false;
    /**
     * 是否需要换标签
     */
    private boolean isChangeTag = false;

    /**
     * 是否需要下单
     */

    private boolean isOrder = false;

    /**
     * 是否需要取消下单
     */
    private boolean isCancelOrder = false;

    /**
     * 是否我的门店
     */
    private boolean isMyStore = false;

    /**
     * 是否需要采购
     */
    private boolean isPurchase = false;

    /**
     * 车辆描述
     */
    private String desc;

    /**
     * carStore, assessByMe and assessor have no descriptive comment; being private, they are
     * reached only through their plain accessors below.
     */
    private String carStore;
    private boolean assessByMe;
    private String assessor;

    /**
     * 车源来源
     */
    private String source;

    /**
     * 是否需要退款
     */
    private boolean isRefund = false;

    /**
     * 是否需要取消审核中的采购车源
     */
    private boolean isAuditing = false;

    /**
     * 是否弹个车下单
     */
    private boolean isTanGeCheOrder = false;

    /**
     * 是否需要取消入库状态的车源
     */
    private boolean isCancelStock = false;

    /**
     * 车辆名称
     */
    private String modelName;

    /**
     * 是否支持车检
     */
    private boolean isSupportDetect = false;

    /**
     * 是否车检
     */
    private boolean isDetect = false;
    /**
     * 是否需要展示车检
     */
    private boolean isShowDetect = false;

    /**
     * 是否转拍卖
     */
    private boolean isSwitchToAuction = false;

    /**
     * 是否支持转拍卖
     */
    private boolean isSupportSwitchToAuction = false;

    /**
     * 是否展示分享banner
     */
    private String showShare;

    /**
     * banner点击的跳转方式
     */
    private String bannerType;


    /**
     * 车源所属门店
     */
    private String storeName;
    /**
     * 自定义的车源状态，在采购车源tab中使用
     */
    private String userDefinedStatusRemark;


    /**
     * 采购车源审核状态
     */
    private String purchaseAuditStatus;

    /**
     * 品牌
     */
    private String brandCode;
    /**
     * 车型
     */
    private String modelCode;

    /**
     * 车系
     */
    private String seiresCode;

    /**
     * 是否新车
     */
    private String isNewCar;
    /**
     * 市的code
     */
    private String cityCode;

    /**
     * 市的名称
     */
    private String cityName;



    /**
     * 省的code
     */
    private String provinceCode;

    /**
     * 省的名称
     */
    private String provinceName;

    /**
     * 指导价格
     */
    private String suggestPriceStr;

    /**
     * 上牌时间戳
     */
    private long plateTime = 0;

    /**
     * 行驶里程
     */
    private String mile;
    /**
     * 车源id
     */
    private String carId;
    /**
     * 是否 定价
     */
    private boolean dingjia;
    /**
     * 是否 上架
     */
    private boolean shangjia;
    /**
     * 是否 退车
     */
    private boolean tuiche;

    /**
     * 是否下架
     */
    private boolean xiajia;

    /**
     * 是否可以售出
     */
    private boolean sell;
    /**
     * isSell is a second field beside sell. Only getSell() reads it, and no setter in the class
     * writes it, so it keeps its default false.
     */
    private boolean isSell;

    /**
     * 是否可编辑
     */
    private boolean edit;
    /**
     * isEdit sits beside edit in the same way. Only getEdit() reads it, and no setter in the class
     * writes it.
     */
    private boolean isEdit;

    /**
     * 下单按钮是否展示
     */
    private boolean jxOrderBtnShow;

    /**
     * 电子合同按钮是否显示状态
     */
    private String eContractBtnStatus;

    /**
     * The accessors keep the lowercase e of eContractBtnStatus, which gives geteContractBtnStatus
     * and seteContractBtnStatus, so callers must use these exact names.
     */
    public String geteContractBtnStatus() {
        return eContractBtnStatus;
    }

    public void seteContractBtnStatus(String eContractBtnStatus) {
        this.eContractBtnStatus = eContractBtnStatus;
    }

    /**
     * jxOrderBtnShow decides whether the order button is shown; it starts false until the setter
     * is called.
     */
    public boolean isJxOrderBtnShow() {
        return jxOrderBtnShow;
    }

    public void setJxOrderBtnShow(boolean jxOrderBtnShow) {
        this.jxOrderBtnShow = jxOrderBtnShow;
    }

    /**
     * 是否在库
     */
    private boolean inStock;

    /**
     * id is the listing id used to look up the car. carId further down is a separate field, and
     * setting one does not change the other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getTagStatus() {
        return tagStatus;
    }

    public void setTagStatus(String tagStatus) {
        this.tagStatus = tagStatus;
    }

    /**
     * Boolean fields named isXxx get accessors isXxx() and setXxx(); the setter drops the is
     * prefix, so setUpShelf writes isUpShelf.
     */
    public boolean isUpShelf() {
        return isUpShelf;
    }

    public void setUpShelf(boolean upShelf) {
        isUpShelf = upShelf;
    }

    public boolean isChangeTag() {
        return isChangeTag;
    }

    public void setChangeTag(boolean changeTag) {
        isChangeTag = changeTag;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public boolean isCancelOrder() {
        return isCancelOrder;
    }

    public void setCancelOrder(boolean cancelOrder) {
        isCancelOrder = cancelOrder;
    }

    public boolean isMyStore() {
        return isMyStore;
    }

    public void setMyStore(boolean myStore) {
        isMyStore = myStore;
    }

    /**
     * isPurchase is separate from the public purchaseApproval and from purchaseAuditStatus, so
     * each has to be set on its own.
     */
    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * carStore and storeName are separate strings. A reader wanting the store must know which one
     * the producer filled.
     */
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

    /**
     * source is a free string. The class does not restrict what values it holds.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isReserve() {
        return isReserve;
    }

    public void setReserve(boolean reserve) {
        isReserve = reserve;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public boolean isAuditing() {
        return isAuditing;
    }

    public void setAuditing(boolean auditing) {
        isAuditing = auditing;
    }

    /**
     * The accessors for isTanGeCheOrder follow the same pattern: isTanGeCheOrder() and
     * setTanGeCheOrder().
     */
    public boolean isTanGeCheOrder() {
        return isTanGeCheOrder;
    }

    public void setTanGeCheOrder(boolean tanGeCheOrder) {
        isTanGeCheOrder = tanGeCheOrder;
    }

    public boolean isCancelStock() {
        return isCancelStock;
    }

    public void setCancelStock(boolean cancelStock) {
        isCancelStock = cancelStock;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * isSupportDetect, isDetect and isShowDetect are independent flags. Setting one leaves the
     * others unchanged, so a caller showing detection state must set each one it needs.
     */
    public boolean isSupportDetect() {
        return isSupportDetect;
    }

    public void setSupportDetect(boolean supportDetect) {
        isSupportDetect = supportDetect;
    }

    public boolean isDetect() {
        return isDetect;
    }

    public void setDetect(boolean detect) {
        isDetect = detect;
    }

    public boolean isShowDetect() {
        return isShowDetect;
    }

    public void setShowDetect(boolean showDetect) {
        isShowDetect = showDetect;
    }

    /**
     * isSwitchToAuction and isSupportSwitchToAuction are likewise independent; setting one leaves
     * the other unchanged.
     */
    public boolean isSwitchToAuction() {
        return isSwitchToAuction;
    }

    public void setSwitchToAuction(boolean switchToAuction) {
        isSwitchToAuction = switchToAuction;
    }

    public boolean isSupportSwitchToAuction() {
        return isSupportSwitchToAuction;
    }

    public void setSupportSwitchToAuction(boolean supportSwitchToAuction) {
        isSupportSwitchToAuction = supportSwitchToAuction;
    }

    /**
     * showShare and bannerType are strings, not booleans, so an unset value is null rather than
     * false, and readers must allow for null.
     */
    public String getShowShare() {
        return showShare;
    }

    public void setShowShare(String showShare) {
        this.showShare = showShare;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUserDefinedStatusRemark() {
        return userDefinedStatusRemark;
    }

    public void setUserDefinedStatusRemark(String userDefinedStatusRemark) {
        this.userDefinedStatusRemark = userDefinedStatusRemark;
    }

    public String getPurchaseAuditStatus() {
        return purchaseAuditStatus;
    }

    public void setPurchaseAuditStatus(String purchaseAuditStatus) {
        this.purchaseAuditStatus = purchaseAuditStatus;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    /**
     * The field and its accessors keep the spelling seiresCode, so callers must use getSeiresCode
     * and setSeiresCode.
     */
    public String getSeiresCode() {
        return seiresCode;
    }

    public void setSeiresCode(String seiresCode) {
        this.seiresCode = seiresCode;
    }

    /**
     * isNewCar is a String, so its accessors keep the is prefix as getIsNewCar and setIsNewCar,
     * unlike the boolean isXxx fields.
     */
    public String getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(String isNewCar) {
        this.isNewCar = isNewCar;
    }

    /**
     * cityCode, cityName, provinceCode and provinceName are four separate strings. The class keeps
     * no link between a code and its name.
     */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * The suggested price is held as text, so any number formatting or parsing happens outside
     * this class.
     */
    public String getSuggestPriceStr() {
        return suggestPriceStr;
    }

    public void setSuggestPriceStr(String suggestPriceStr) {
        this.suggestPriceStr = suggestPriceStr;
    }

    /**
     * plateTime is a long that starts at 0, so readers see 0 when setPlateTime was never called.
     */
    public long getPlateTime() {
        return plateTime;
    }

    public void setPlateTime(long plateTime) {
        this.plateTime = plateTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * mile is text rather than a number, so its unit and format are whatever the producer
     * supplied.
     */
    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * dingjia, shangjia, tuiche and xiajia are booleans without the is prefix, so their accessors
     * are isDingjia() and setDingjia(), and so on.
     */
    public boolean isDingjia() {
        return dingjia;
    }

    public void setDingjia(boolean dingjia) {
        this.dingjia = dingjia;
    }

    public boolean isShangjia() {
        return shangjia;
    }

    public void setShangjia(boolean shangjia) {
        this.shangjia = shangjia;
    }

    public boolean isTuiche() {
        return tuiche;
    }

    public void setTuiche(boolean tuiche) {
        this.tuiche = tuiche;
    }

    public boolean isXiajia() {
        return xiajia;
    }

    public void setXiajia(boolean xiajia) {
        this.xiajia = xiajia;
    }

    /**
     * isSell() and setSell work on sell. getSell() further down reads the other field, isSell, so
     * the two getters return different fields.
     */
    public boolean isSell() {
        return sell;
    }

    public void setSell(boolean sell) {
        this.sell = sell;
    }

    /**
     * isEdit() and setEdit work on edit. getEdit() below returns the field isEdit instead.
     */
    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * getEdit() returns isEdit, not edit, so a value stored with setEdit does not show up here.
     */
    public boolean getEdit() {
        return isEdit;
    }

    /**
     * getSell() returns isSell, not sell, so a value stored with setSell does not show up here.
     */
    public boolean getSell() {
        return isSell;
    }

    /**
     * purchaseApproval is declared public after its accessors, so code can also write it directly
     * without setPurchaseApproval. It starts false.
     */
    public boolean isPurchaseApproval() {
        return purchaseApproval;
    }

    public void setPurchaseApproval(boolean purchaseApproval) {
        this.purchaseApproval = purchaseApproval;
    }
    public boolean purchaseApproval;

    /**
     * inStock starts false and changes only when setInStock is called.
     */
    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    // 加轩刷新处理
    private String jiaxuanRefresh;

    /**
     * jiaxuanRefresh is a string that starts null. The class does not interpret its value.
     */
    public String getJiaxuanRefresh() {
        return jiaxuanRefresh;
    }

    public void setJiaxuanRefresh(String jiaxuanRefresh) {
        this.jiaxuanRefresh = jiaxuanRefresh;
    }

    //上架时是否加轩过
    private String upShelfJiaxuan;

    /**
     * upShelfJiaxuan is a string, separate from the boolean isUpShelf, and setting one does not
     * change the other.
     */
    public String getUpShelfJiaxuan() {
        return upShelfJiaxuan;
    }

    public void setUpShelfJiaxuan(String upShelfJiaxuan) {
        this.upShelfJiaxuan = upShelfJiaxuan;
    }


}
