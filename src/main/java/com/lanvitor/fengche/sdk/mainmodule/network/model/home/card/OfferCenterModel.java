/*
 * Represents a pending-quote card. It nests two beans, the application record and the vehicle
 * details, inside one CardModel whose card type is fixed to offer_center, and adds a pending
 * total. The nested-bean getters create and store an empty bean when their field is null, so a
 * chain such as getCarModule().getStore() needs no null check. The nested beans then supply "-" or
 * "" for a few empty text fields through their own getters. Everything else is plain field storage
 * with matching setters.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import android.text.TextUtils;

import com.lanvitor.fengche.sdk.mainmodule.widgets.CardLayoutView;

/**
 * 待处理报价
 */
public class OfferCenterModel extends CardModel {

    /**
     * 申请信息
     */
    private ApplyRecordBean applyRecord;
    /**
     * 车辆信息
     */
    private CarModuleBean carModule;
    /**
     * 待处理总数
     */
    private int valuationNum;

    /**
     * Returns a fixed enum constant, so every instance reports offer_center regardless of its
     * fields.
     */
    @Override
    public CardLayoutView.CardType getmCardType() {
        return CardLayoutView.CardType.offer_center;
    }

    /**
     * On the first call with a null field this builds an empty ApplyRecordBean and keeps it. Later
     * calls return that same instance, and edits made through it persist in this model. Because
     * the getter writes the field it is not a pure read; after setApplyRecord(null), the next call
     * creates a fresh empty bean.
     */
    public ApplyRecordBean getApplyRecord() {
        if (applyRecord == null) {
            applyRecord = new ApplyRecordBean();
        }
        return applyRecord;
    }

    public void setApplyRecord(ApplyRecordBean applyRecord) {
        this.applyRecord = applyRecord;
    }

    /**
     * Same lazy creation as getApplyRecord. On a freshly created bean, getStore returns "-" and
     * getMainPic returns "", while all its other String getters return null and getIsDetection
     * returns 0.
     */
    public CarModuleBean getCarModule() {
        if (carModule == null) {
            carModule = new CarModuleBean();
        }
        return carModule;
    }

    public void setCarModule(CarModuleBean carModule) {
        this.carModule = carModule;
    }

    /**
     * An int, so it reads 0 until setValuationNum is called; no range check is applied.
     */
    public int getValuationNum() {
        return valuationNum;
    }

    public void setValuationNum(int valuationNum) {
        this.valuationNum = valuationNum;
    }

    /**
     * The application half of a quote card. Through getApplyRecord it is never null, though its
     * fields may be unset.
     */
    public static class ApplyRecordBean {

        /**
         * 评估申请人ID
         */
        private String applicantId;
        /**
         * 评估申请人姓名，为空时返回"-"
         */
        private String applicantName;
        /**
         * 评估时间（申请时间）
         */
        private String applyDate;
        /**
         * 评估申请id
         */
        private String applyId;
        /**
         * 评估车源号
         */
        private String carId;
        /**
         * 申请是否失效
         */
        private boolean expire;
        /**
         * 有效期截止时间
         */
        private String expireDate;
        /**
         * 失效原因
         */
        private String reason;
        /**
         * 门店编号
         */
        private String shopCode;
        /**
         * 站点地点
         */
        private String site;

        public String getApplicantId() {
            return applicantId;
        }

        public void setApplicantId(String applicantId) {
            this.applicantId = applicantId;
        }

        /**
         * Null or "" gives "-"; any other value, including whitespace, is returned as stored. The
         * field itself is left untouched.
         */
        public String getApplicantName() {
            return TextUtils.isEmpty(applicantName) ? "-" : applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        /**
         * expire is a primitive boolean that defaults to false, so a bean created empty by
         * getApplyRecord reads as not expired until setExpire(true) is called.
         */
        public boolean isExpire() {
            return expire;
        }

        public void setExpire(boolean expire) {
            this.expire = expire;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        /**
         * Returns the expiry cutoff text as stored, or null if absent, with no "-" substitution.
         */
        public String getExpireDate() {
            return expireDate;
        }
    }

    /**
     * The vehicle half of a quote card. All its fields are Strings except the int quality-check
     * flag, and through getCarModule it is never null.
     */
    public static class CarModuleBean {

        /**
         * 评估价格
         */
        private String assessPrice;
        /**
         * 评估状态
         */
        private String assessState;
        /**
         * 车辆车源号
         */
        private String carId;
        /**
         * 车辆名称
         */
        private String carName;
        /**
         * 排量
         */
        private String cc;
        /**
         * 是否有质检
         */
        private int isDetection;
        /**
         * 主图
         */
        private String mainPic;
        /**
         * 公里数
         */
        private String mile;
        /**
         * 上牌时间
         */
        private String plateDate;
        /**
         * 上线时间
         */
        private String releaseDate;
        /**
         * 门店简称，为空时返回"-"
         */
        private String store;
        /**
         * 用户自定义编号
         */
        private String userDefinedNumber;
        /**
         * 车辆VIN码
         */
        private String vinCode;

        public String getAssessPrice() {
            return assessPrice;
        }

        public void setAssessPrice(String assessPrice) {
            this.assessPrice = assessPrice;
        }

        public String getAssessState() {
            return assessState;
        }

        public void setAssessState(String assessState) {
            this.assessState = assessState;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCc() {
            return cc;
        }

        public void setCc(String cc) {
            this.cc = cc;
        }

        /**
         * The flag is an int, read back exactly as stored; it is 0 when unset, and values other
         * than 0 or 1 are kept without a check.
         */
        public int getIsDetection() {
            return isDetection;
        }

        public void setIsDetection(int isDetection) {
            this.isDetection = isDetection;
        }

        /**
         * The if/else turns null or "" into "", so the picture URL getter never returns null: null
         * gives "", and "x.jpg" gives "x.jpg".
         */
        public String getMainPic() {
            if (TextUtils.isEmpty(mainPic)) {
                return "";
            } else {
                return mainPic;
            }
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getMile() {
            return mile;
        }

        public void setMile(String mile) {
            this.mile = mile;
        }

        public String getPlateDate() {
            return plateDate;
        }

        public void setPlateDate(String plateDate) {
            this.plateDate = plateDate;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        /**
         * Null or "" gives "-", matching the rule on getApplicantName. Other text is returned
         * unchanged.
         */
        public String getStore() {
            return TextUtils.isEmpty(store) ? "-" : store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getUserDefinedNumber() {
            return userDefinedNumber;
        }

        public void setUserDefinedNumber(String userDefinedNumber) {
            this.userDefinedNumber = userDefinedNumber;
        }

        public String getVinCode() {
            return vinCode;
        }

        public void setVinCode(String vinCode) {
            this.vinCode = vinCode;
        }
    }
}
